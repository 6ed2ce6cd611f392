/*
 * Lists the values of AppSettings.THEMES through a MonthOverviewAdapter, with the stored "Theme"
 * preference as the current value. The callback is a DispatchLambda built with 5, this fragment
 * and that value. After installing an InsetsListener, it posts a DelayedRunnable on the root to
 * run 100 ms later.
 */
package ir.milara.ui.settings;

import app.calendar.AppSettings;

import androidx.core.view.ViewCompat;

import tasks.DelayedRunnable;

import app.settings.MonthOverviewAdapter;

import settings.InsetsListener;

import bindings.DatePickerBinding;
import bindings.DependencyDao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.calendar4.CalendarUtils;

import androidx.fragment.app.Fragment;

import app.reviewflow.DispatchLambda;

import collections.CollectionUtils;

import java.util.List;
import java.util.WeakHashMap;

import u4.Intrinsics;

public final class ThemeSettingScreen extends Fragment {
    public ThemeSettingScreen() {
        // Same layout id as LanguageSettingScreen, so both screens are read with
        // DatePickerBinding.
        super(2131492954);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        C1_2.y(this);
        DatePickerBinding binding = DatePickerBinding.bind(view);
        CoordinatorLayout root = (CoordinatorLayout) binding.root;
        DependencyDao toolbarBinding = (DependencyDao) binding.toolbarBinding;
        Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;

        C1_2.K(toolbar);
        ((AppBarLayout) toolbarBinding.appBar).setOutlineProvider(null);

        toolbar.setTitle(getString(2131886446));

        Context context = requireContext();

        String theme = CalendarUtils.getPreferences(context).getString("Theme", null);

        // getString returns null when "Theme" was never written; the fallback makes every later
        // use see a non-null name, so a fresh install passes "SystemDefault".
        if (theme == null) {
            theme = "SystemDefault";
        }

        List<String> themes = CollectionUtils.allValues(AppSettings.THEMES);
        String themeValue = theme;

        MonthOverviewAdapter adapter = new MonthOverviewAdapter(this, themes, themeValue, new DispatchLambda(5, this, theme));

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(adapter);

        InsetsListener insetsListener = new InsetsListener(binding, 2);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);

        // The runnable captures the theme resolved at view creation, not any later choice made in
        // the list.
        Runnable dismissRunnable = new DelayedRunnable(4, this, themeValue);

        // postDelayed queues it on the root's message queue, so it runs on the main thread about
        // 100 ms after this method returns.
        root.postDelayed(dismissRunnable, 100L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C1_2.q(this);
        C1_2.r(this);
    }
}
