/*
 * Resumption object for I1.m: m records the value it is resumed with, sets the sign bit of state,
 * and calls I1.m again with null arguments and itself.
 */
package app.calendar.overview;

import com.google.android.gms.internal.measurement.I1;

import m4.c_2;
import u4.m_2;

public final class LoadContinuation extends c_2 {
    public String key;
    public m_2 owner;
    public m_2 target;
    public long offset;
    public Object result;
    public int state;


    public LoadContinuation(k4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return I1.m(null, null, this);
    }
}
