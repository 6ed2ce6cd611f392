/*
 * View binding of the help screens (layouts screen_article_detail and screen_help_detail): the
 * article screen binds all its views, the help detail screen only the app bar, text and scroller.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import appbar.AppBarBinding;

public final class ScreenBinding {
    public final CoordinatorLayout root;
    public final AppBarBinding appbar;
    public final TextView tvRelated;
    public final TextView tvContent;
    public final LinearLayout llRelated;
    public final NestedScrollView nscMain;
    public final TextView tvTitle;

    public ScreenBinding(CoordinatorLayout root, AppBarBinding appbar, TextView tvRelated, TextView tvContent,
                         LinearLayout llRelated, NestedScrollView nscMain, TextView tvTitle) {
        this.root = root;
        this.appbar = appbar;
        this.tvRelated = tvRelated;
        this.tvContent = tvContent;
        this.llRelated = llRelated;
        this.nscMain = nscMain;
        this.tvTitle = tvTitle;
    }

    public ScreenBinding(CoordinatorLayout root, AppBarBinding appbar, TextView tvContent, NestedScrollView nscMain) {
        this(root, appbar, null, tvContent, null, nscMain, null);
    }
}
