/*
 * Divides by 1000 with truncation, so 1999 gives 1; -1 passes through unchanged.
 */
package app.util3;

public final class TimeConverter {

    public static int toSeconds(int value) {
        return value == -1 ? -1 : (value / 1000);
    }
}
