/*
 * Resumption object that records the incoming value, sets the sign bit of state, and re-enters
 * owner.loadData with zero and false arguments plus itself.
 */
package app.calendar.overview;

import m4.c_2;

public final class OwnerContinuation extends c_2 {
    public final OverviewViewModel owner;
    public Object result;
    public int state;


    public OwnerContinuation(OverviewViewModel overviewViewModel, c_2 continuation) {
        super(continuation);
        this.owner = overviewViewModel;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.loadData(0L, 0, 0, 0, false, this);
    }
}
