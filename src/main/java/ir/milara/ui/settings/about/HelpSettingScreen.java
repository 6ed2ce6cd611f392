/*
 * The help centre: the built-in articles in the app's language, in their order; a row opens its
 * article. As a drawer screen, its toolbar is titled and its button opens the drawer.
 */
package ir.milara.ui.settings.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import app.about.dialog.HelpToArticleDetailAction;
import app.calendar.internal.DispatchHandler;
import app.config.PrefHolder;
import app.help.HelpArticle;
import app.help.HelpArticles;
import com.google.android.gms.internal.measurement.C1_2;
import ir.milara.R;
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

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The settings lists' layout holds the toolbar (as in BaseToolbarFragment, a layout
        // without it is left alone); it is titled as the drawer's item, and takes the window
        // insets as the settings screen's does.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.support);
            C1_2.J(toolbar);
            ViewCompat.setOnApplyWindowInsetsListener(view, new DispatchHandler(8, toolbar, view));
        }
    }
}
