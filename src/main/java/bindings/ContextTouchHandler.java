/*
 * View binding of the startup-screen setting: its app bar and a card with a label for each screen.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the startup-screen setting: the root, the app bar's binding, and a card with
 * its label for each startup screen, calendar and schedule. The constructor only stores what it is
 * given, so the caller finds the views.
 */
public final class ContextTouchHandler {
    public final LinearLayout root;
    /**
     * The app bar include's binding, kept the same way DatePickerBinding keeps it.
     */
    public final DependencyDao toolbarBinding;
    public final MaterialCardView calendarCard;
    public final MaterialCardView scheduleCard;
    public final TextView calendarLabel;
    public final TextView scheduleLabel;

    public ContextTouchHandler(LinearLayout root, DependencyDao toolbarBinding, MaterialCardView calendarCard,
                               MaterialCardView scheduleCard, TextView calendarLabel, TextView scheduleLabel) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.calendarCard = calendarCard;
        this.scheduleCard = scheduleCard;
        this.calendarLabel = calendarLabel;
        this.scheduleLabel = scheduleLabel;
    }
}
