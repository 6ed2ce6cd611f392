/*
 * A card on the startup-screen setting: a tap stores its screen as "StartupScreen", which
 * FlagValue.getStartupScreen reads at the next start, and checks the card.
 */
package settings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.calendar4.CalendarUtils;
import app.startup.StartupScreen;
import ir.milara.ui.settings.StartupSettingScreen;

public final class StartupCardClickListener implements View.OnClickListener {
    public final StartupSettingScreen screen;
    public final StartupScreen value;
    public final MaterialCardView card;
    public final TextView label;
    /** Which caller built it; 0 is the startup-screen setting. */
    public final int kind;

    public StartupCardClickListener(StartupSettingScreen screen, StartupScreen value, MaterialCardView card, TextView label, int kind) {
        this.screen = screen;
        this.value = value;
        this.card = card;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CalendarUtils.getPreferences(view.getContext()).edit().putString("StartupScreen", this.value.name()).apply();
        this.screen.selectedStartup = this.value;
        this.screen.selectOption(this.card, this.label);
    }
}
