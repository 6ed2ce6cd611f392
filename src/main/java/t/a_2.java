/*
 * The three-string concatenation helper the reminder texts are built with.
 */
package t;

public final class a_2 {
    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
