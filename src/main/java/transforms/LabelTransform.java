/*
 * Turns a string resource id into its text, for joining labels into one summary.
 */
package transforms;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class LabelTransform implements Function1<Integer, String> {
    /** Which caller built it; 1 is the settings screen's week row. */
    public final int kind;
    public final Fragment fragment;

    public LabelTransform(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public String invoke(Integer resId) {
        return this.fragment.getString(resId);
    }
}
