package app.ui;

import accessibility.ViewCommand;

import alert.CompatDialog;
import alert.DialogController;
import alert.DialogParams;
import alert.ItemAdapter;
import alert.ItemClickListener;
import alert.MultiChoiceAdapter;
import alert.MultiChoiceClickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.preference.Preference;

import binding.ContextTouchHandler;

import calendars.CalendarKind;

import checks.NullChecks;

import com.google.android.gms.internal.measurement.C1_2;

import config.DebugFlags;

import dateutil.DateUtils;

import display.DisplayCornerUtils;

import holder.ValueHolder;

import ir.milara.bottomsheet.BottomSheetBehavior;
import ir.milara.ui.common.CalendarsTypesView;
import ir.milara.ui.common.DayPickerView;
import ir.milara.ui.settings.datetracker.DateTrackerWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.calendar.JulianDay;

import keys.DialogKeyListener;

import listeners.DateSetListener;
import listeners.DayChangeListener;
import listeners.TodayClickListener;

import prefs.EditTextClickListener;

import store.AppState;
import app.calendar4.CalendarUtils;

import themed.ThemedDialogBuilder;

import tracker.DateSaveAction;

import views.ChildViews;

public class DialogBuilder implements ViewCommand, EditTextClickListener {
    /**
     * kind selects the role, and value is its integer argument (bottom-sheet argument, widget id
     * or theme id). target is the object each method casts to the type it expects.
     */
    public int kind;
    public int value;
    public final Object target;

    public DialogBuilder(int value, DateTrackerWidgetConfigureActivity activity) {
        this.kind = 6;
        this.value = value;
        this.target = activity;
    }

    public DialogBuilder(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public DialogBuilder(ValueHolder holder, int value) {
        this.kind = 8;
        NullChecks.require(holder);
        this.target = holder;
        this.value = value;
    }

    /**
     * Resolves the default theme for this context and delegates. The next constructor runs
     * resolveTheme again on that result for the wrapper.
     */
    public DialogBuilder(Context context) {
        this(CompatDialog.resolveTheme(0, context), context);
    }

    /**
     * The ContextThemeWrapper uses the resolved theme, while value keeps themeResId as passed;
     * create later hands value to CompatDialog.
     */
    public DialogBuilder(int themeResId, Context context) {
        this.kind = 7;
        target = new DialogParams(new ContextThemeWrapper(context, CompatDialog.resolveTheme(themeResId, context)));
        value = themeResId;
    }

    /**
     * Any kind other than 3 or 4 gets an immutable single-null list, so adding to it would throw.
     */
    public DialogBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new ArrayList<>();
                value = 128;
                return;
            case 4:
                value = 0;
                target = new StringBuilder();
                return;
            default:
                value = 1;
                target = Collections.singletonList(null);
                return;
        }
    }

    public DialogBuilder(ArrayList list) {
        this.kind = 1;
        this.value = 0;
        this.target = list;
    }

    @Override
    public boolean perform(View v) {
        switch (kind) {
            case 0:
                ((BottomSheetBehavior) target).J(value);
                break;
            default:
                ((com.google.android.material.bottomsheet.BottomSheetBehavior) target).I(value);
        }
        return true;
    }

    @Override
    public void onPreferenceClicked(Preference preference) {
        String key = DateUtils.keyWithId(value, "SelectedDateForAgeWidget");
        DateTrackerWidgetConfigureActivity activity = (DateTrackerWidgetConfigureActivity) target;
        JulianDay initial = CalendarUtils.readDatePref(CalendarUtils.getPreferences(activity), key);
        long selectedDayJdn;
        if (initial != null) {
            selectedDayJdn = initial.value;
        } else {
            Date date = new Date();
            CalendarKind ignoredKind = AppState.mainCalendar;
            selectedDayJdn = DateUtils.toJdn(date);
        }
        DateSaveAction callback = new DateSaveAction(activity, key);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(2131492918, null, false);
        // Id of the child looked up last, reported when that lookup fails
        int missingId = 2131296401;
        // Checks the three required children in order. The id of the first missing one stays in
        // missingId, and the method falls through to the throw.
        if ((CalendarsTypesView) ChildViews.find(view, 2131296401) != null) {
            missingId = 2131296491;
            DayPickerView pickerView = (DayPickerView) ChildViews.find(view, 2131296491);
            if (pickerView != null) {
                missingId = 2131296492;
                TextView distanceView = (TextView) ChildViews.find(view, 2131296492);
                if (distanceView != null) {
                    LinearLayout contentView = (LinearLayout) view;
                    ContextTouchHandler binding = new ContextTouchHandler(contentView, pickerView, distanceView);

                    pickerView.setDialogMode(true);
                    pickerView.setValue_AltmgJ0(selectedDayJdn);

                    C1_2.I(contentView);

                    ThemedDialogBuilder builder = new ThemedDialogBuilder(activity);
                    // The builder's target is its DialogParams, so the view, button texts and
                    // listener set here are read by create below.
                    DialogParams params = (DialogParams) builder.target;
                    params.view = contentView;

                    DateSetListener okListener = new DateSetListener(callback, binding);
                    params.positiveText = params.context.getText(2131886111);
                    params.positiveListener = okListener;
                    // The neutral button gets text but no listener in create. Its click handler is
                    // attached after show, once the button exists.
                    params.neutralText = params.context.getText(2131886573);

                    CompatDialog dialog = builder.create();
                    dialog.show();

                    // On devices flagged by DebugFlags.needsWindowFix the shown dialog's window is
                    // adjusted; getWindow can return null, so it is checked.
                    if (DebugFlags.needsWindowFix) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            DisplayCornerUtils.applyToWindow(window);
                        }
                    }

                    Date date = new Date();
                    CalendarKind ignoredKind = AppState.mainCalendar;
                    long todayJdn = DateUtils.toJdn(date);
                    // The neutral button jumps back to today and is hidden while today is selected
                    Button todayButton = dialog.controller.neutralButton;
                    if (todayButton != null) {
                        todayButton.setOnClickListener(new TodayClickListener(binding, todayJdn));
                    }
                    if (todayButton != null) {
                        // The button is GONE when the initial day equals today and VISIBLE
                        // otherwise. DayChangeListener receives the same button and today's
                        // number.
                        todayButton.setVisibility(JulianDay.isSame(selectedDayJdn, todayJdn) ? View.GONE : View.VISIBLE);
                    }

                    // Shows the picker's distance text for the initial day before any change
                    // happens.
                    distanceView.setText(pickerView.getDistanceText());

                    pickerView.setOnValueChangeListener(new DayChangeListener(todayButton, todayJdn, binding));
                    return;
                }
            }
        }
        // Reached only when a required child is missing; the message names the resource of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Copies the collected DialogParams into a new CompatDialog themed by value. The title and
     * icon are applied only when no custom title view is set. Then come the message, the buttons,
     * an optional list and a custom view, and last the cancel settings.
     */
    public CompatDialog create() {
        DialogParams params = (DialogParams) target;
        final CompatDialog dialog =
                new CompatDialog(params.context, value);
        View view = params.customTitleView;
        final DialogController alertController = dialog.controller;
        if (view != null) {
            alertController.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                alertController.title = title;
                // The text views may not exist yet, so values are stored on the controller and
                // applied now only when the view is present.
                TextView titleView = alertController.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                alertController.icon = icon;
                ImageView iconView = alertController.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    alertController.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            alertController.message = message;
            TextView messageView = alertController.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = params.positiveText;
        if (positiveText != null) {
            // Button ids follow DialogInterface: -1 positive, -2 negative, -3 neutral. The neutral
            // button never gets a listener here.
            alertController.setButton(-1, positiveText, params.positiveListener);
        }
        CharSequence negativeText = params.negativeText;
        if (negativeText != null) {
            alertController.setButton(-2, negativeText, params.negativeListener);
        }
        CharSequence neutralText = params.neutralText;
        if (neutralText != null) {
            alertController.setButton(-3, neutralText, null);
        }
        // A list is built when either items or a custom adapter is given. Multi-choice always
        // wraps items in MultiChoiceAdapter and ignores any custom adapter.
        if (params.items != null || params.adapter != null) {
            final AlertController$RecycleListView listView =
                    (AlertController$RecycleListView)
                            params.inflater.inflate(alertController.listLayout, null);
            ListAdapter adapter;
            if (params.isMultiChoice) {
                int newLayout = alertController.multiChoiceItemLayout;
                CharSequence[] items = params.items;
                adapter =
                        new MultiChoiceAdapter(params, params.context, newLayout, items, listView);
            } else {
                // Single-choice rows use the single-choice layout and plain lists the list item
                // layout; a supplied adapter wins over items.
                int newLayout = params.isSingleChoice ? alertController.singleChoiceItemLayout : alertController.listItemLayout;
                adapter = params.adapter;
                if (adapter == null) {
                    CharSequence[] items = params.items;
                    adapter =
                            new ItemAdapter(params.context, newLayout, android.R.id.text1, items);
                }
            }
            alertController.adapter = adapter;
            alertController.checkedItem = params.checkedItem;
            // Single-choice and plain lists use onClickListener; the checkbox listener is used
            // only when no click listener is set.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(params, alertController));
            } else if (params.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(
                        new MultiChoiceClickListener(params, listView, alertController));
            }
            if (params.isSingleChoice) {
                // Choice mode 1 is ListView single choice and 2 is multiple choice; plain lists
                // keep the default mode.
                listView.setChoiceMode(1);
            } else if (params.isMultiChoice) {
                listView.setChoiceMode(2);
            }
            alertController.listView = listView;
        }
        View customView = params.view;
        if (customView != null) {
            alertController.view = customView;
            alertController.customSpacing = false;
        }
        // Cancel behavior is fixed: the dialog is always cancelable, also by an outside touch,
        // with no cancel or dismiss listener. Only a key listener is carried over from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Marks the params as multi-choice, so create ignores params.adapter and uses these items and
     * checked flags.
     */
    public void setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        DialogParams params = (DialogParams) target;
        params.items = items;
        params.onCheckboxClickListener = listener;
        params.checkedItems = checkedItems;
        params.isMultiChoice = true;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        DialogParams params = (DialogParams) target;
        params.positiveText = text;
        params.positiveListener = listener;
    }

    /**
     * checkedItem is the initially checked row index; create copies it to the controller and sets
     * single choice mode.
     */
    public void setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        DialogParams params = (DialogParams) target;
        params.items = items;
        params.onClickListener = listener;
        params.checkedItem = checkedItem;
        params.isSingleChoice = true;
    }
}
