/*
 * Two values held together, read as the fields first and second (kotlin.Pair with its fields
 * open, as the mini widget's colour pairs read them).
 */
package core;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
