/*
 * The mini widget's font loader: a font resource of the app as a Typeface, through ResourcesCompat
 * and its cache.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class ColorStateListCache {

    private ColorStateListCache() {
    }

    public static Typeface getFont(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
