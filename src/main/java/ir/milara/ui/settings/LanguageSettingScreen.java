/*
 * Lists AppLanguage.ALL in a RecyclerView through a LanguageAdapter, following the same bind,
 * toolbar, adapter and insets steps as the duration screen. Its layout id is the one
 * ThemeSettingScreen also uses, so both bind with DatePickerBinding.
 */
package ir.milara.ui.settings;

import app.calendar.functional.ActionFunction;

import app.calendar.AppLanguage;

import androidx.core.view.ViewCompat;

import globals.CalendarConstants;

import settings.InsetsListener;
import app.settings.LanguageAdapter;

import bindings.DatePickerBinding;
import bindings.DependencyDao;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;

import u4.Intrinsics;

public final class LanguageSettingScreen extends Fragment {
    public LanguageSettingScreen() {
        super(2131492954);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        DatePickerBinding binding = DatePickerBinding.bind(view);
        DependencyDao toolbarBinding = (DependencyDao) binding.toolbarBinding;
        Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;

        C1_2.K(toolbar);
        ((AppBarLayout) toolbarBinding.appBar).setOutlineProvider(null);

        toolbar.setTitle(getString(2131886441));

        // No preference is read here: where the duration screen passes its stored selection, this
        // passes the constant CalendarConstants.DEFAULT_LOCALE, and the callback is an
        // ActionFunction built with 8.
        LanguageAdapter languageAdapter =
                new LanguageAdapter(
                        this,
                        AppLanguage.ALL,
                        CalendarConstants.DEFAULT_LOCALE,
                        new ActionFunction(8, this));

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(languageAdapter);

        CoordinatorLayout root = (CoordinatorLayout) binding.root;

        // The InsetsListener gets variant 1 here; the duration and theme screens pass 0 and 2 with
        // the same binding type.
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(binding, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Fragment requires it before the helper calls that
        // follow.
        super.onCreate(savedInstanceState);

        C1_2.q(this);
        C1_2.r(this);
    }
}
