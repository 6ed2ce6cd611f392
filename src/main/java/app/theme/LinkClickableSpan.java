/*
 * Clickable span that passes its url and the bound TextView to a LinkHandler when tapped. It draws
 * the link in a resource color with no underline.
 */
package app.theme;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import base.Activity2;
import binding.TextBinding;
import links.LinkHandler;
import u4.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final LinkHandler callback;
    public final TextBinding binding;
    public final String url;
    public final Activity2 context;

    public LinkClickableSpan(LinkHandler callback, TextBinding binding, String url, Activity2 context) {
        super();
        this.callback = callback;
        this.binding = binding;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkParamNotNull("widget", view);
        TextView tvText = this.binding.textView;
        String url = this.url;
        this.callback.handle(tvText, url);
        TextView tvText2 = this.binding.textView;
        // Clearing the movement method stops the TextView from routing later taps to its clickable
        // spans, so this span fires once until a movement method is set again.
        tvText2.setMovementMethod(null);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParamNotNull("ds", textPaint);
        // super runs first because it applies the default link color and underline, and the two
        // calls below then replace both.
        super.updateDrawState(textPaint);
        Activity2 context = this.context;
        int color2 = context.getColor(2131034240);
        textPaint.setColor(color2);
        textPaint.setUnderlineText(false);
    }
}
