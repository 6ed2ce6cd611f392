/*
 * Shows two cards, each with a label, for choosing a StartupScreen, and keeps exactly one checked.
 * onViewCreated finds the toolbar, both cards and both labels, and throws a NullPointerException
 * naming the first one missing. It then loads the stored choice through FlagValue.getStartupScreen
 * into selectedStartup and pairs each card and label with its screen in a StartupOption. It checks
 * the matching card through selectOption, and gives every card a StartupCardClickListener holding
 * this fragment, the card's screen and its views.
 */
package ir.milara.ui.settings;

import androidx.viewbinding.ViewBindings;

import app.calendar.internal.ComponentFactory;

import app.config.FlagValue;

import androidx.core.view.ViewCompat;

import app.startup.StartupScreen;

import settings.StartupCardClickListener;

import bindings.ContextTouchHandler;
import bindings.DependencyDao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.fragment.app.Fragment;

import options.StartupOption;

import collections.ArrayUtils;

import java.util.List;
import java.util.WeakHashMap;

import u4.Intrinsics;

public final class StartupSettingScreen extends Fragment {
    /**
     * Loaded in onViewCreated before the cards are wired; the loop there throws if it is still
     * null.
     */
    public StartupScreen selectedStartup;
    /**
     * This field and selectedLabel stay null until the first selectOption call, which is why that
     * method checks both before clearing them.
     */
    public MaterialCardView selectedCard;
    public TextView selectedLabel;

    public StartupSettingScreen() {
        super(2131493049);
    }

    /**
     * Clears the previous choice before marking the new one, so at most one card is checked.
     * Passing the current card again unchecks it and then checks it back, so it ends checked. The
     * selected label gets alpha 1.0, and the one deselected drops to 0.4.
     */
    public final void selectOption(MaterialCardView card, TextView label) {
        MaterialCardView materialCardView = this.selectedCard;
        if (materialCardView != null) {
            materialCardView.setChecked(false);
        }

        TextView selectedLabel = this.selectedLabel;
        if (selectedLabel != null) {
            selectedLabel.setAlpha(0.4F);
        }

        card.setChecked(true);
        label.setAlpha(1.0F);

        this.selectedCard = card;
        this.selectedLabel = label;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // id always holds the view being looked up, so if a lookup returns null the exception
        // names that view; for example, a missing schedule card leaves 2131296412.
        int id = 2131296365;

        View toolbarView = ViewBindings.findChildViewById(view, 2131296365);

        if (toolbarView != null) {
            DependencyDao toolbarBinding = DependencyDao.bind(toolbarView);
            id = 2131296409;

            MaterialCardView calendarCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296409);

            if (calendarCard != null) {
                id = 2131296412;

                MaterialCardView scheduleCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296412);

                if (scheduleCard != null) {
                    id = 2131296949;

                    TextView calendarLabel = (TextView) ViewBindings.findChildViewById(view, 2131296949);

                    if (calendarLabel != null) {
                        id = 2131296958;

                        TextView scheduleLabel = (TextView) ViewBindings.findChildViewById(view, 2131296958);

                        if (scheduleLabel != null) {
                            // The inflated view itself is cast, so the layout root must be a
                            // LinearLayout or a ClassCastException follows.
                            LinearLayout root = (LinearLayout) view;
                            ContextTouchHandler binding = new ContextTouchHandler(
                                    root,
                                    toolbarBinding,
                                    calendarCard,
                                    scheduleCard,
                                    calendarLabel,
                                    scheduleLabel);

                            Context context = requireContext();

                            StartupScreen.Companion.getClass();

                            // This must be set before the loop, which reads it for every option.
                            this.selectedStartup = FlagValue.getStartupScreen(context);

                            Toolbar toolbar = (MaterialToolbar) toolbarBinding.toolbar;

                            C1_2.K(toolbar);
                            ((AppBarLayout) toolbarBinding.appBar).setOutlineProvider(null);

                            ComponentFactory insetsHandler = new ComponentFactory(15, binding);
                            ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);

                            // Schedule is visited first, then calendar; since each screen appears
                            // once, at most one card matches.
                            StartupOption[] options = new StartupOption[]{
                                    new StartupOption(scheduleCard, scheduleLabel, StartupScreen.SCHEDULE),
                                    new StartupOption(calendarCard, calendarLabel, StartupScreen.CALENDAR)
                            };

                            List<StartupOption> optionsList = ArrayUtils.asList(options);

                            for (StartupOption option : optionsList) {
                                MaterialCardView card = (MaterialCardView) option.card;

                                TextView label = (TextView) option.label;

                                StartupScreen screenValue = (StartupScreen) option.screen;
                                StartupScreen current = this.selectedStartup;

                                // A null stored choice ends in throw null, which raises a
                                // NullPointerException on the first option.
                                if (current != null) {
                                    if (screenValue == current) {
                                        selectOption(card, label);
                                    }

                                    // Every card gets a listener, whether or not it matched.
                                    card.setOnClickListener(
                                            new StartupCardClickListener(
                                                    this, screenValue, card, label, 0));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("current");

                                    throw null;
                                }
                            }

                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C1_2.q(this);
        C1_2.r(this);
    }
}
