/*
 * Configure screen of the mini date widget. It previews today in a WidgetDateMiniView with the
 * stored icon theme and shape, lists one card per ThemeType (a tap, through
 * WidgetThemeClickListener, picks it and redraws the preview), and its OK button, through
 * ClickHandler kind 6, stores IconTheme and IconShape, updates the mini widgets and finishes. The
 * result is RESULT_OK with the widget id from the start, so the widget stays when the screen
 * closes.
 */
package ir.milara.ui.settings.widgetnotification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import app.calendar4.CalendarUtils;
import app.calendar4.DateUtils;
import app.config.ConfigValue;
import app.config.FlagValue;
import app.widget.config.WidgetThemeClickListener;
import appearance.ThemeType;
import base.Activity2;
import databinding.MiniWidgetConfigureBinding;
import handlers.ClickHandler;
import icons.IconShape;

public final class MiniWidgetConfigureActivity extends Activity2 {

    /** The theme picked on this screen, stored under "IconTheme" on OK. */
    public ThemeType iconTheme;
    /** The icon shape, stored under "IconShape" on OK. */
    public IconShape iconShape;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FlagValue.apply(this);
        CalendarUtils.applyLocale(this);
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = CalendarUtils.getPreferences(this);
        iconTheme = ThemeType.valueOf(preferences.getString("IconTheme", ThemeType.SYSTEM.name()));
        iconShape = ConfigValue.getIconShape(this);
        Bundle extras = getIntent().getExtras();
        int widgetId = extras == null ? 0 : extras.getInt("appWidgetId");
        setResult(RESULT_OK, new Intent().putExtra("appWidgetId", widgetId));

        MiniWidgetConfigureBinding binding = MiniWidgetConfigureBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.miniView.setDate(DateUtils.toJulianDay(new Date()));
        binding.miniView.setShape(iconShape);
        binding.miniView.setTheme(iconTheme);
        for (ThemeType theme : ThemeType.values()) {
            MaterialCardView card = new MaterialCardView(this);
            TextView text = new TextView(this);
            text.setText(theme.name());
            text.setPadding(32, 24, 32, 24);
            card.addView(text);
            card.setOnClickListener(new WidgetThemeClickListener(this, theme, binding, card, text));
            binding.themeChoices.addView(card);
            if (theme == iconTheme) {
                highlightSelection(card, text);
            }
        }
        binding.okButton.setOnClickListener(new ClickHandler(6, this));
    }

    /** Outlines the picked theme's card and bolds its name; the other cards lose both. */
    public final void highlightSelection(MaterialCardView cardView, TextView textView) {
        ViewGroup choices = (ViewGroup) cardView.getParent();
        for (int i = 0; i < choices.getChildCount(); i++) {
            MaterialCardView card = (MaterialCardView) choices.getChildAt(i);
            card.setStrokeWidth(card == cardView ? 6 : 0);
            ((TextView) card.getChildAt(0)).setTypeface(null, card == cardView ? 1 : 0);
        }
        cardView.setStrokeColor(ColorStateList.valueOf(Color.rgb(0x15, 0x65, 0xC0)));
    }
}
