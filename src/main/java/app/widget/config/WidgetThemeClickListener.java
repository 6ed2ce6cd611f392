/*
 * Handles a tap on one theme choice in the mini widget configuration screen. The listener's theme
 * is stored as the activity's iconTheme, pushed to the preview held in the binding's miniView,
 * and then the tapped card and text are highlighted. One listener is made per choice, capturing
 * its own theme, card and label.
 */
package app.widget.config;

import appearance.ThemeType;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import databinding.MiniWidgetConfigureBinding;
import ir.milara.ui.common.WidgetDateMiniView;
import ir.milara.ui.settings.widgetnotification.MiniWidgetConfigureActivity;

public final class WidgetThemeClickListener implements View.OnClickListener {

    public final MiniWidgetConfigureActivity activity;
    public final ThemeType theme;
    public final MiniWidgetConfigureBinding binding;
    public final MaterialCardView cardView;
    public final TextView textView;

    public WidgetThemeClickListener(
            MiniWidgetConfigureActivity activity,
            ThemeType theme,
            MiniWidgetConfigureBinding binding,
            MaterialCardView cardView,
            TextView textView) {
        this.activity = activity;
        this.theme = theme;
        this.binding = binding;
        this.cardView = cardView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        this.activity.iconTheme = this.theme;
        ((WidgetDateMiniView) binding.miniView).setTheme(this.activity.iconTheme);
        this.activity.highlightSelection(cardView, textView);
    }
}
