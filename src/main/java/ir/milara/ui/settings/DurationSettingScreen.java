/*
 * Shows a fixed list of default-duration choices and marks the stored one. onViewCreated binds the
 * layout with DatePickerBinding, titles the toolbar and fills the description. It then reads
 * "DefaultDuration" from the CalendarUtils preferences and hands the options, that value and an
 * ActionFunction callback to a DurationAdapter in the RecyclerView. Last, it installs an
 * InsetsListener on the root.
 */
package ir.milara.ui.settings;

import app.calendar.functional.ActionFunction;

import androidx.core.view.ViewCompat;

import app.settings.DurationAdapter;
import settings.InsetsListener;

import bindings.DatePickerBinding;
import bindings.DependencyDao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.calendar4.CalendarUtils;

import androidx.fragment.app.Fragment;

import collections.ArrayUtils;

import java.util.List;
import java.util.WeakHashMap;

import u4.Intrinsics;

public final class DurationSettingScreen extends Fragment {
    public DurationSettingScreen() {
        // This layout id must contain every view that DatePickerBinding.bind reads in
        // onViewCreated.
        super(2131492938);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        DatePickerBinding binding = DatePickerBinding.bind(view);
        DependencyDao toolbarBinding = (DependencyDao) binding.toolbarBinding;
        Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;

        // After the toolbar call, the app bar's outline provider is cleared, so no outline-based
        // shadow is drawn under it.
        C1_2.K(toolbar);
        ((AppBarLayout) toolbarBinding.appBar).setOutlineProvider(null);

        toolbar.setTitle(getString(2131886435));

        TextView description = (TextView) binding.description;
        description.setText(getString(2131886436));

        // 60 is both an entry here and the fallback below, so a fresh install selects a listed
        // value.
        List<Integer> options = ArrayUtils.asList(new Integer[]{15, 30, 45, 60, 90, 120});
        Context context = requireContext();

        // getInt returns 60 when the key was never written, for example on first launch.
        int selected =
                CalendarUtils.getPreferences(context)
                        .getInt(
                                "DefaultDuration",
                                60);

        // The callback is an ActionFunction built with 7 and this fragment; LanguageSettingScreen
        // builds the same class with 8.
        DurationAdapter durationAdapter =
                new DurationAdapter(
                        this, options, selected, new ActionFunction(7, this));

        RecyclerView container = (RecyclerView) binding.recyclerView;
        container.setAdapter(durationAdapter);

        CoordinatorLayout root = (CoordinatorLayout) binding.root;

        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(binding, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C1_2.q(this);
        C1_2.r(this);
    }
}
