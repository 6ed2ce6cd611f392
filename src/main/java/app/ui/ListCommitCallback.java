/*
 * Runs once a list the screens edited is shown. Kind 2, the overview's "scroll to a day without
 * rows": the decoration takes the list with the day's new placeholder row and its new day index,
 * the screen remembers the placeholder's position, and the list scrolls to it.
 */
package app.ui;

import app.calendar.overview.DayHeaderBuilder;
import app.calendar.overview.MonthOverviewAdapter;
import app.calendar.overview.MonthOverviewDecoration;

import ir.milara.ui.calendar.overview.OverviewScreen;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ListCommitCallback implements Function0<Unit> {
    public final MonthOverviewDecoration decoration;
    public final MonthOverviewAdapter adapter;
    public final OverviewScreen screen;
    /** The placeholder row's position. */
    public final Ref.IntRef target;
    /** 2 for the overview. */
    public final int kind;

    public ListCommitCallback(MonthOverviewDecoration decoration, MonthOverviewAdapter adapter, OverviewScreen screen, Ref.IntRef target, int kind) {
        this.decoration = decoration;
        this.adapter = adapter;
        this.screen = screen;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        decoration.items = adapter.getCurrentList();
        decoration.dayIndexes = (Map<Integer, Long>) new DayHeaderBuilder(adapter.getCurrentList(), null).invokeSuspend(Unit.INSTANCE);
        screen.setPendingPosition(target.element);
        screen.scrollToDay(target.element, true);
        return Unit.INSTANCE;
    }
}
