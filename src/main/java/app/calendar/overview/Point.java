/*
 * Mutable pair of boxed floats starting at zero, compared and hashed by value through Float.equals
 * and Float.hashCode, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package app.calendar.overview;

public final class Point {

    public Float x;
    public Float y;

    public Point() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point2 = (Point) obj;
        if (this.x.equals(point2.x) && this.y.equals(point2.y)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are public, so changing a Point held in a hash-based collection changes its
        // hash.
        return this.y.hashCode() + (this.x.hashCode() * 31);
    }

    @Override
    public String toString() {
        Float f = this.x;
        Float f3 = this.y;
        return "Point(x=" + f + ", y=" + f3 + ")";
    }
}
