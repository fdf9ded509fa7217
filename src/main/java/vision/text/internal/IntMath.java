/*
 * Clamps i to at least i2 and at most 1073741823.
 */
package vision.text.internal;

public final class IntMath extends MathBase {
    public static int clamp(int i, int i2, int i3) {
        return Math.min(Math.max(i, i2), 1073741823);
    }
}
