/*
 * Packs a title and an articleId into a new Bundle and pairs it with
 * R.id.action_articleDetailScreen_self. Equality and hashing cover both strings.
 */
package app.about.dialog;

import android.os.Bundle;

import java.util.Objects;

import ir.milara.R;

import androidx.navigation.NavDirections;

public final class ArticleDetailSelfAction implements NavDirections {
    public final String title;
    public final String articleId;

    public ArticleDetailSelfAction(String title,String articleId) {
        this.title = title;
        this.articleId = articleId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Uses the keys that ArticleDetailScreenArgs.fromBundle checks for, so a null title or
        // articleId stored here makes that method throw IllegalArgumentException.
        result.putString("title", this.title);
        result.putString("articleId", this.articleId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_articleDetailScreen_self;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArticleDetailSelfAction)) {
                return false;
            }

            ArticleDetailSelfAction other = (ArticleDetailSelfAction)obj;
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
        // Same scheme as the other classes here: 31 times the title hash plus the articleId hash,
        // which needs both fields to be non-null.
        int result = this.title.hashCode();
        return 31 * result + this.articleId.hashCode();
    }

    @Override
    public String toString() {
        return "ActionArticleDetailScreenSelf(title=" + this.title + ", articleId=" + this.articleId + ")";
    }
}
