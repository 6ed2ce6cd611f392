/*
 * Library branches of DialogBuilder, moved out unchanged: AppCompat's AlertDialog.Builder (create and
 * the setters over AlertController.AlertParams) and Material BottomSheetBehavior's accessibility
 * command (perform). They use those libraries' internals; the app's date-tracker dialog is built with
 * the served AlertDialog.Builder. Left out of the build (build-excluded.txt).
 */
package app.ui;

import accessibility.ViewCommand;
import alert.CompatDialog;
import alert.DialogController;
import alert.DialogParams;
import alert.ItemAdapter;
import alert.ItemClickListener;
import alert.MultiChoiceAdapter;
import alert.MultiChoiceClickListener;
import androidx.appcompat.app.AlertController$RecycleListView;
import holder.ValueHolder;
import ir.milara.bottomsheet.BottomSheetBehavior;
import keys.DialogKeyListener;
import themed.ThemedDialogBuilder;

public class DialogBuilder implements ViewCommand, EditTextClickListener {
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
