/*
 * Supplies one shared INSTANCE of a class with no fields. hashCode always hashes the same constant
 * array, so every Defaults has one hash. equals is true for itself, false for other types, and
 * otherwise returns the result of the ObjectUtils.equal chain.
 */
package app.base;

import java.util.Arrays;

import common.ObjectUtils;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Defaults)) {
            return false;
        }

        return ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { false, false, null, false, false, null, null, null, null });
    }
}
