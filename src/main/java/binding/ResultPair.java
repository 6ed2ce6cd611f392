/*
 * View binding of one choice row of the settings lists (layout setting_option_row): the row, its
 * check mark icon and its text.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.milara.R;

public final class ResultPair {
    /** The clickable row. */
    public final LinearLayout root;
    /** Shows whether the row is the chosen value. */
    public final ImageView icon;
    /** The row's label. */
    public final TextView text;

    public ResultPair(LinearLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    public static ResultPair inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.setting_option_row, parent, false);
        return new ResultPair((LinearLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.text));
    }
}
