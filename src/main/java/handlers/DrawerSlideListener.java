/*
 * Animates the main activity's content card as the drawer moves: it scales, shifts, rounds and
 * raises the card. During a drag, or when the drawer is nearly closed, it also updates the status
 * bar icons and system bar visibility. a() tracks whether a drag is running, and b() runs on every
 * slide step. c() and d() handle the two end states; each refreshes currentDestinationId and sets
 * backCallback. b() changes the system bars only while the live destination equals the one stored
 * most recently.
 */
package handlers;

import app.calendar.AppSettings;
import app.config.FlagValue;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.C1_2;

import app.calendar4.CalendarUtils;

import ir.milara.R;
import ir.milara.ui.MainActivity;

import binding.CalendarEvent;

public final class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    /**
     * True only when a() last received state 1; while it is set, b() may update the system bars at
     * any offset.
     */
    public boolean isDragging = false;
    public final MainActivity activity;
    public final float slideScale;
    public final float maxCornerRadius;
    public final float cardElevation;
    /**
     * Destination id stored at construction and on each c() or d() call; b() compares the live
     * destination with it before it touches the system bars.
     */
    public Integer currentDestinationId;

    public DrawerSlideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        Resources resources = mainActivity.getResources();
        u4.Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        // Content slides the other way in right-to-left layouts
        this.slideScale = resources.getConfiguration().getLayoutDirection() == 1 ? -0.9f : 0.9f;
        Context baseContext = mainActivity.getBaseContext();
        u4.Intrinsics.checkNotNullExpressionValue("getBaseContext(...)", baseContext);
        int i = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            Display display = baseContext.getDisplay();
            if (display != null) {
                RoundedCorner roundedCorner = display.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
                if (roundedCorner != null) {
                    i = roundedCorner.getRadius();
                }
            }
        }
        // Example: a corner radius of 40 gives 36. A radius of 3, a display with no RoundedCorner,
        // or an SDK below 31 all give 0, so the radius is never negative.
        this.maxCornerRadius = Math.max(i - 4, 0);
        this.cardElevation = this.activity.getResources().getDimension(R.dimen.card_elevation);
        NavHostFragment navHostFragment = this.activity.getNavHostFragment();
        NavController navController;
        NavDestination backStackEntry;
        this.currentDestinationId = (navHostFragment == null || (navController = navHostFragment.getNavController()) == null || (backStackEntry = navController.getCurrentDestination()) == null) ? null : backStackEntry.getId();
    }

    @Override // DrawerLayout.SimpleDrawerListener
    public final void onDrawerStateChanged(int newState) {
        this.isDragging = newState == 1;
    }

    @Override // DrawerLayout.SimpleDrawerListener
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        NavController navController;
        NavDestination backStackEntry;
        u4.Intrinsics.checkNotNullParameter("drawerView", drawerView);
        // The negated test is true for NaN and both infinities; those are logged and leave the
        // card untouched.
        if (!(Math.abs(slideOffset) <= Float.MAX_VALUE)) {
            CalendarUtils.logException(new Exception("MainActivity DrawerSlide: Invalid slideOffset: " + slideOffset));
            return;
        }
        MainActivity mainActivity = this.activity;
        CalendarEvent calendarEvent = mainActivity.binding;
        if (calendarEvent == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scale is 1 - slideOffset / 4: offset 0 keeps full size, 0.5 gives 0.875 and 1 gives
        // 0.75.
        float f = -((float) ((slideOffset / 4.0f) - 1.0f));
        ((CardView) calendarEvent.contentCard).setScaleX(f);
        CalendarEvent calendarEvent2 = mainActivity.binding;
        if (calendarEvent2 == null) {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) calendarEvent2.contentCard).setScaleY(f);
        // Above 0.01 the elevation and radius follow slideOffset through C1_2.x. At or below it
        // both are forced to 0, so a closed drawer leaves a flat, square-cornered card.
        if (slideOffset > 0.01f) {
            CalendarEvent calendarEvent3 = mainActivity.binding;
            if (calendarEvent3 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardView) calendarEvent3.contentCard).setCardElevation(C1_2.x(slideOffset, this.cardElevation / 4, this.cardElevation / 2));
            CalendarEvent calendarEvent4 = mainActivity.binding;
            if (calendarEvent4 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardView) calendarEvent4.contentCard).setRadius(C1_2.x(slideOffset, this.maxCornerRadius, this.cardElevation));
        } else {
            CalendarEvent calendarEvent5 = mainActivity.binding;
            if (calendarEvent5 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardView) calendarEvent5.contentCard).setRadius(0.0f);
            CalendarEvent calendarEvent6 = mainActivity.binding;
            if (calendarEvent6 == null) {
                u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardView) calendarEvent6.contentCard).setCardElevation(0.0f);
        }
        // During a drag the system bars update at any offset; otherwise only below 0.1. In both
        // cases the light theme must be on for the activity.
        if (this.isDragging || slideOffset < 0.1f) {
            AppSettings.Companion.getClass();
            if (FlagValue.isLightTheme(mainActivity)) {
                NavHostFragment navHostFragment = mainActivity.getNavHostFragment();
                Integer destinationId = (navHostFragment == null || (navController = navHostFragment.getNavController()) == null || (backStackEntry = navController.getCurrentDestination()) == null) ? null : Integer.valueOf(backStackEntry.getId());
                boolean isTopLevel = mainActivity.topLevelMenuIds.contains(destinationId);
                if (u4.Intrinsics.areEqual(destinationId, this.currentDestinationId)) {
                    // While this flag is true, WindowInsetsListener returns consumed insets; b()
                    // never clears it, but c() and d() set it back to false.
                    mainActivity.unusedFlag = true;
                    // Example: a screen that is not top-level, at offset 0.05 without a drag, gets
                    // z false, so bar visibility comes from statusBarOverride, or false when that
                    // is null.
                    boolean z = slideOffset > 0.1f || isTopLevel;
                    mainActivity.setLightStatusBarIcons(z);
                    if (z) {
                        mainActivity.setSystemBarsVisible(true, false);
                    } else {
                        Boolean bool = mainActivity.statusBarOverride;
                        mainActivity.setSystemBarsVisible(bool != null ? bool.booleanValue() : false, false);
                    }
                }
            }
        }
        CalendarEvent calendarEvent7 = mainActivity.binding;
        if (calendarEvent7 != null) {
            ((CardView) calendarEvent7.contentCard).setTranslationX(slideOffset * drawerView.getWidth() * this.slideScale);
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // DrawerLayout.SimpleDrawerListener
    public final void onDrawerOpened(View drawerView) {
        NavController navController;
        NavDestination backStackEntry;
        u4.Intrinsics.checkNotNullParameter("drawerView", drawerView);
        MainActivity mainActivity = this.activity;
        // c() passes true here and d() passes false, so whichever of the two ran last decides that
        // state.
        mainActivity.backCallback.setEnabled(true);
        NavHostFragment navHostFragment = mainActivity.getNavHostFragment();
        this.currentDestinationId = (navHostFragment == null || (navController = navHostFragment.getNavController()) == null || (backStackEntry = navController.getCurrentDestination()) == null) ? null : backStackEntry.getId();
        mainActivity.getClass();
        mainActivity.unusedFlag = false;
        CalendarEvent calendarEvent = mainActivity.binding;
        if (calendarEvent != null) {
            ((DrawerLayout) calendarEvent.rootView).bringChildToFront(drawerView);
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CalendarEvent calendarEvent2 = mainActivity.binding;
        if (calendarEvent2 != null) {
            ((DrawerLayout) calendarEvent2.rootView).requestLayout();
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // DrawerLayout.SimpleDrawerListener
    public final void onDrawerClosed(View drawerView) {
        NavController navController;
        NavDestination backStackEntry;
        u4.Intrinsics.checkNotNullParameter("drawerView", drawerView);
        MainActivity mainActivity = this.activity;
        mainActivity.backCallback.setEnabled(false);
        NavHostFragment navHostFragment = mainActivity.getNavHostFragment();
        this.currentDestinationId = (navHostFragment == null || (navController = navHostFragment.getNavController()) == null || (backStackEntry = navController.getCurrentDestination()) == null) ? null : backStackEntry.getId();
        AppSettings.Companion.getClass();
        if (FlagValue.isLightTheme(mainActivity)) {
            boolean isTopLevel = mainActivity.topLevelMenuIds.contains(this.currentDestinationId);
            // The flag is true only while the two system bar calls below run and is reset further
            // down, so WindowInsetsListener consumes insets only for dispatches made during those
            // calls.
            mainActivity.unusedFlag = true;
            mainActivity.setLightStatusBarIcons(isTopLevel);
            if (isTopLevel) {
                mainActivity.setSystemBarsVisible(true, false);
            } else {
                Boolean bool = mainActivity.statusBarOverride;
                mainActivity.setSystemBarsVisible(bool != null ? bool.booleanValue() : false, false);
            }
        }
        mainActivity.unusedFlag = false;
        CalendarEvent calendarEvent = mainActivity.binding;
        if (calendarEvent != null) {
            ((DrawerLayout) calendarEvent.rootView).bringChildToFront(drawerView);
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CalendarEvent calendarEvent2 = mainActivity.binding;
        if (calendarEvent2 != null) {
            ((DrawerLayout) calendarEvent2.rootView).requestLayout();
        } else {
            u4.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
