/*
 * The views of the add/edit event screen's layout (add_event): the title and description fields,
 * the chips that open its panels, the meeting-link row, and the panel area whose section container
 * holds the panels. root is the coordinator layout, also named contentRoot; title is the title
 * field, also named titleInput.
 */
package ir.milara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.milara.R;
import ir.milara.ui.common.AutoAdjustTextInputEditText;

/**
 * Holds the layout's views, each looked up by id once when the binding is built, so callers read
 * fields instead of searching the tree again; an id the inflated layout lacks leaves its field
 * null.
 */
public final class AddEventBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout contentRoot;
    public final NestedScrollView scrollView;
    public final ViewGroup sectionContainer;
    public final ViewGroup container;
    public final ViewGroup transitionRoot;
    public final EditText titleInput;
    public final AutoAdjustTextInputEditText title;
    public final View focusHolder;
    public final TextInputEditText description;
    public final View contentView;
    public final View headerView;
    public final View footerView;
    public final View panelView;
    /** The panel area, sized to the keyboard's height. */
    public final View keyboardPanel;
    public final View keyboardSpacer;
    public final View topSpacer;
    public final Chip calendarChip;
    public final Chip timeChip;
    public final Chip dateChip;
    public final Chip reminderChip;
    public final Chip locationChip;
    public final View reminderIcon;
    public final View locationIcon;
    public final View meetingLinkGroup;
    public final View meetingLinkLabel;
    public final View meetingLinkAddButton;
    public final FloatingActionButton meetingLinkIcon;
    public final TextView meetingLinkText;
    /** The header's close and save buttons and the button that shows or hides the description. */
    public final View closeButton;
    public final View saveButton;
    public final View descriptionButton;

    /**
     * Reached only through inflate; the cast throws ClassCastException at once if the layout's
     * root view is not a CoordinatorLayout.
     */
    private AddEventBinding(View root) {
        this.root = (CoordinatorLayout) root;
        this.contentRoot = this.root;
        // findViewById searches the whole tree under root, so views nested in other groups are
        // found too; its generic result takes the field's type, and a view of another type throws
        // ClassCastException here rather than at first use.
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.sectionContainer = root.findViewById(R.id.section_container);
        this.container = root.findViewById(R.id.container);
        this.transitionRoot = root.findViewById(R.id.transition_root);
        // title must be set before titleInput copies it: reading the blank final field first would
        // store null in titleInput.
        this.title = root.findViewById(R.id.title);
        this.titleInput = this.title;
        this.focusHolder = root.findViewById(R.id.focus_holder);
        this.description = root.findViewById(R.id.description);
        this.contentView = root.findViewById(R.id.content_view);
        this.headerView = root.findViewById(R.id.header_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.panelView = root.findViewById(R.id.panel_view);
        // Set after panelView for the same reason as titleInput: keyboardPanel copies panelView,
        // and in the other order it would hold null.
        this.keyboardPanel = this.panelView;
        this.keyboardSpacer = root.findViewById(R.id.keyboard_spacer);
        this.topSpacer = root.findViewById(R.id.top_spacer);
        this.calendarChip = root.findViewById(R.id.calendar_chip);
        this.timeChip = root.findViewById(R.id.time_chip);
        this.dateChip = root.findViewById(R.id.date_chip);
        this.reminderChip = root.findViewById(R.id.reminder_chip);
        this.locationChip = root.findViewById(R.id.location_chip);
        this.reminderIcon = root.findViewById(R.id.reminder_icon);
        this.locationIcon = root.findViewById(R.id.location_icon);
        this.meetingLinkGroup = root.findViewById(R.id.meeting_link_group);
        this.meetingLinkLabel = root.findViewById(R.id.meeting_link_label);
        this.meetingLinkAddButton = root.findViewById(R.id.meeting_link_add_button);
        this.meetingLinkIcon = root.findViewById(R.id.meeting_link_icon);
        this.meetingLinkText = root.findViewById(R.id.meeting_link_text);
        // The header buttons are looked up last, and like the other lookups they only read the
        // tree, so the order of these lookups does not matter.
        this.closeButton = root.findViewById(R.id.close_button);
        this.saveButton = root.findViewById(R.id.save_button);
        this.descriptionButton = root.findViewById(R.id.description_button);
    }

    public static AddEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than parent, while a non-null parent still supplies the layout params its attributes are
        // read against.
        View root = inflater.inflate(R.layout.add_event, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it; the
        // view is added only after inflation succeeds.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built after any attaching, so its fields point into the views that are
        // now on screen when parent is shown.
        return new AddEventBinding(root);
    }
}
