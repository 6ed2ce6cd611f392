/*
 * Rebuilds a title and articleId pair from a Bundle, checking that both are present and non-null,
 * and gives the pair value-based equality. The Bundles written by ArticleDetailSelfAction.a and
 * HelpToArticleDetailAction.a use the same two keys, so either one can feed fromBundle.
 */
package app.about.dialog;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class ArticleDetailScreenArgs implements NavArgs {
    public final String title;
    public final String articleId;

    public ArticleDetailScreenArgs(String title, String articleId) {
        super();
        this.title = title;
        this.articleId = articleId;
    }

    public static final ArticleDetailScreenArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ArticleDetailScreenArgs.class.getClassLoader());
        // Each key is checked first for presence and then for a null value. A bundle lacking title
        // fails with the "missing" message before articleId is even looked at, and one holding
        // title mapped to null fails with the "non-null" message instead.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        }
        String articleId = bundle.getString("articleId");
        if (articleId == null) {
            throw new IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.");
        }
        return new ArticleDetailScreenArgs(title, articleId);
    }

   @Override
   public final boolean equals(Object obj) {
         if (this != obj) {
            if (!(obj instanceof ArticleDetailScreenArgs)) {
               return false;
            }

           ArticleDetailScreenArgs other = (ArticleDetailScreenArgs)obj;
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
         // Example: title "a" and articleId "b" hash to 31 * 97 + 98 = 3105. Larger values wrap
         // around on int overflow without error.
         int result = this.title.hashCode();
         return 31 * result + this.articleId.hashCode();
      }

   @Override
   public String toString() {
         return "ArticleDetailScreenArgs(title=" + this.title + ", articleId=" + this.articleId + ")";
      }
}
