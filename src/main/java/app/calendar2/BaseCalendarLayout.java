package app.calendar2;

import handlers.StartupTask;
import app.calendar.functional.SwitchFunction;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u4.Intrinsics;

/**
 * Base frame layout that stores four replaceable callbacks: day click, day long click, page
 * selection and snap. Each field starts as a default function object, so none is ever null.
 * Subclasses invoke them, and screens swap them through the setters, which throw on null.
 */
public abstract class BaseCalendarLayout extends FrameLayout {

    public static final int DEFAULT_VALUE;

    /**
     * The defaults are SwitchFunction and StartupTask instances chosen by an integer. Invoking a
     * callback before a screen replaces it runs that default instead of failing on null.
     */
    public Function1 onDayClicked = new SwitchFunction(11);
    public Function1 onDayLongClicked = new SwitchFunction(11);
    public Function0 onPageSelected = new StartupTask(3);
    public Function1 onSnap = new SwitchFunction(12);

    static {

        DEFAULT_VALUE = 0;

    }

    public BaseCalendarLayout(Context context) {

        // Passes a null attribute set, so this constructor reads no XML attributes.
        super(context, null);

    }

    public final Function1 getOnDayClicked() {

        return onDayClicked;

    }

    public final Function1 getOnDayLongClicked() {

        return onDayLongClicked;

    }

    public final Function0 getOnPageSelected() {

        return onPageSelected;

    }

    public final Function1 getOnSnap() {

        return onSnap;

    }

    public final void setOnDayClicked(Function1 onDayClicked) {

        // Kotlin-style check: a null argument throws here, which keeps the non-null guarantee of
        // the field.
        Intrinsics.checkNotNullParameter("<set-?>", onDayClicked);

        this.onDayClicked = onDayClicked;

    }

    public final void setOnDayLongClicked(Function1 onDayLongClicked) {

        Intrinsics.checkNotNullParameter("<set-?>", onDayLongClicked);

        this.onDayLongClicked = onDayLongClicked;

    }

    public final void setOnPageSelected(Function0 onPageSelected) {

        Intrinsics.checkNotNullParameter("<set-?>", onPageSelected);

        this.onPageSelected = onPageSelected;

    }

    public final void setOnSnap(Function1 onSnap) {

        Intrinsics.checkNotNullParameter("<set-?>", onSnap);

        this.onSnap = onSnap;

    }
}
