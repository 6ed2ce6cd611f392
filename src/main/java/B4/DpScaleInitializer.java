/*
 * The initializer of a pager's lazy size scale. Kind 4 belongs to a DayPager and gives the
 * display density of the pager's resources, the factor that turns dp into pixels.
 */
package B4;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DpScaleInitializer implements Function0<Object> {
    /** Which caller built it; 4 is the day pager's dp scale. */
    public final int kind;
    /** The view whose resources give the density. */
    public final Object target;

    public DpScaleInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((View) this.target).getResources().getDisplayMetrics().density;
    }
}
