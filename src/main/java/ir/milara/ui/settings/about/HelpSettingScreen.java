/*
 * The help centre: the built-in articles in the app's language, in their order; a row opens its
 * article.
 */
package ir.milara.ui.settings.about;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import app.about.dialog.HelpToArticleDetailAction;
import app.config.PrefHolder;
import app.help.HelpArticle;
import app.help.HelpArticles;
import com.google.android.gms.internal.measurement.C1_2;
import prefs.PreferenceFragmentBase;

public final class HelpSettingScreen extends PreferenceFragmentBase {

    @Override
    public final void setupPreferences() {
        PreferenceScreen screen = preferenceManager.createPreferenceScreen(requireContext());
        String language = PrefHolder.current.getLanguage();
        for (Object item : HelpArticles.articles) {
            HelpArticle article = (HelpArticle) item;
            // One row per id: the article in the app's language, else its English variant.
            if (article != HelpArticles.findArticle(article.id, language)) {
                continue;
            }
            Preference row = new Preference(screen.getContext(), null);
            row.setIconSpaceReserved(false);
            row.setTitle(article.title);
            row.setOnPreferenceClickListener(preference -> {
                C1_2.r(this);
                C1_2.A(NavHostFragment.findNavController(this), new HelpToArticleDetailAction(article.title, article.id));
                return true;
            });
            screen.addPreference(row);
        }
        setPreferenceScreen(screen);
    }
}
