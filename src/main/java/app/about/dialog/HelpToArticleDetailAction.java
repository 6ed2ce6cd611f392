/*
 * Bundles a title and an articleId for R.id.action_helpSettingScreen_to_articleDetailScreen, with
 * equality and hashing over both strings.
 */
package app.about.dialog;

import android.os.Bundle;

import java.util.Objects;

import ir.milara.R;

import androidx.navigation.NavDirections;

public final class HelpToArticleDetailAction implements NavDirections {
    public final String title;
    public final String articleId;

    public HelpToArticleDetailAction(String title,String articleId) {
        this.title = title;
        this.articleId = articleId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // These keys match ArticleDetailScreenArgs.fromBundle. That is why this class and
        // ArticleDetailSelfAction share the same field names and Bundle layout, even though their
        // b values differ.
        result.putString("title", this.title);
        result.putString("articleId", this.articleId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_helpSettingScreen_to_articleDetailScreen;
    }

    @Override
    public boolean equals(Object obj) {
        // The same-reference check comes first. An object of another class is never equal, even an
        // ArticleDetailSelfAction holding the same strings.
        if (this != obj) {
            if (!(obj instanceof HelpToArticleDetailAction)) {
                return false;
            }
            HelpToArticleDetailAction other = (HelpToArticleDetailAction) obj;
            if (!Objects.equals(this.title, other.title)) {
                return false;
            }
            if (!Objects.equals(this.articleId, other.articleId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        return 31 * result + this.articleId.hashCode();
    }

    @Override
    public String toString() {
        return "ActionHelpSettingScreenToArticleDetailScreen(title=" + this.title + ", articleId=" + this.articleId + ")";
    }
}
