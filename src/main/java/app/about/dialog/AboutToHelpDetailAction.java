/*
 * Carries a title and a summery string for one navigation step. a packs them into a fresh Bundle,
 * b gives the R.id of the action, and equals, hashCode and toString make two instances with equal
 * strings interchangeable.
 */
package app.about.dialog;

import android.os.Bundle;

import java.util.Objects;

import ir.milara.R;

import androidx.navigation.NavDirections;

public final class AboutToHelpDetailAction implements NavDirections {
    public final String title;
    public final String summery;

    public AboutToHelpDetailAction(String title,String summery) {
        this.title = title;
        this.summery = summery;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The keys "title" and "summery" are exactly the names HelpDetailScreenArgs.fromBundle
        // requires, so renaming either one here makes that method throw IllegalArgumentException.
        result.putString("title", this.title);
        result.putString("summery", this.summery);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_aboutSettingScreen_to_helpDetailScreen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AboutToHelpDetailAction)) {
                return false;
            }
            AboutToHelpDetailAction other = (AboutToHelpDetailAction)obj;
            if (!Objects.equals(this.title, other.title)) {
                return false;
            }
            if (!Objects.equals(this.summery, other.summery)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here, whereas equals
        // accepts nulls through Objects.equals.
        int result = this.title.hashCode();
        return 31 * result + this.summery.hashCode();
    }

    @Override
    public String toString() {
        return "ActionAboutSettingScreenToHelpDetailScreen(title=" + this.title + ", summery=" + this.summery + ")";
    }

}
