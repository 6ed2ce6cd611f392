/*
 * Reads back the title and summery that AboutToHelpDetailAction.a writes, rejecting a Bundle in
 * which either key is absent or mapped to null. Instances are compared by both strings.
 */
package app.about.dialog;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class HelpDetailScreenArgs implements NavArgs {
   public final String title;
   public final String summery;

    public HelpDetailScreenArgs(String title, String summery) {
         super();
         this.title = title;
         this.summery = summery;
      }

    public static final HelpDetailScreenArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(HelpDetailScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        // Example: a Bundle holding only title = "Intro" passes the title checks, then fails here
        // with the message naming summery. A Bundle where summery is present but null gets past
        // this check and fails at the null check below.
        if (!bundle.containsKey("summery")) {
            throw new IllegalArgumentException("Required argument \"summery\" is missing and does not have an android:defaultValue");
        }
        String summery = bundle.getString("summery");
        if (summery == null) {
            throw new IllegalArgumentException("Argument \"summery\" is marked as non-null but was passed a null value.");
        }
        return new HelpDetailScreenArgs(title, summery);
      }

   @Override
   public final boolean equals(Object obj) {
         if (this != obj) {
            if (!(obj instanceof HelpDetailScreenArgs)) {
               return false;
            }

              HelpDetailScreenArgs other = (HelpDetailScreenArgs)obj;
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
         // Both fields are non-null whenever the instance came from fromBundle, so this cannot
         // throw for those instances. An instance built directly with a null field would throw
         // NullPointerException here.
         int result = this.title.hashCode();
         return 31 * result + this.summery.hashCode();
      }

   @Override
   public String toString() {
         return "HelpDetailScreenArgs(title=" + this.title + ", summery=" + this.summery + ")";
      }
}
