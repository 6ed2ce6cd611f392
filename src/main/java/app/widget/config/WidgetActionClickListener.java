/*
 * Click handler for the widget configuration screen; whatever its which code, a click calls the
 * owner's returnWidgetResult, which sets the result and finishes the activity.
 */
package app.widget.config;

import android.view.View;

public final class WidgetActionClickListener implements View.OnClickListener {

    public final int which;
    public final WidgetConfigureActivity owner;

    public WidgetActionClickListener(WidgetConfigureActivity activity, int which) {
        this.which = which;
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        // WidgetConfigureActivity passes 0 for the preview container and 1 for the OK button.
        switch (which) {
            case 0:
                owner.returnWidgetResult();
                break;
            default:
                owner.returnWidgetResult();
                break;
        }
    }
}
