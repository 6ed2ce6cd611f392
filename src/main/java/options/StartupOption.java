/*
 * One choice on the startup-screen setting: its card, its label and the screen it stands for.
 */
package options;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.startup.StartupScreen;

public final class StartupOption {
    public final MaterialCardView card;
    public final TextView label;
    public final StartupScreen screen;

    public StartupOption(MaterialCardView card, TextView label, StartupScreen screen) {
        this.card = card;
        this.label = label;
        this.screen = screen;
    }
}
