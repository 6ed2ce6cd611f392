/*
 * A singleton function object taking no arguments, whose a() returns a random request code.
 */
package app.activityresult;

import u4.h;

import t4.a_2;

public final class RandomRequestCodeGenerator extends h implements a_2 {

    public static final RandomRequestCodeGenerator instance = new RandomRequestCodeGenerator(0);

    public RandomRequestCodeGenerator(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        x4.a_2 random = x4.d_2.o;
        // nextInt gives 0 to 2147418111, so the result runs from 65536 up to Integer.MAX_VALUE and
        // never falls in the lower 16-bit range.
        return x4.d_2.o.a().nextInt(2147418112) + 65536;
    }
}
