/*
 * Holds an immutable set of four side values plus one resource-annotated padding value, compared
 * and hashed by all five fields. copyWithDefaults builds a modified copy and keeps an original
 * field wherever that field's bit in the mask is set.
 */
package app.checkin;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import app.callback.StringDecoder;

import app.annotation.ResourceValue;

final class Padding {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int padding;

    public Padding(int left, int top, int right, int bottom, @ResourceValue int padding) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
    }

    /**
     * Each set mask bit keeps the original field instead of the passed argument: 1 for left, 2 for
     * top, 4 for right, 8 for bottom and 16 for padding. For example, mask 5 keeps left and right
     * from the original and takes top, bottom and padding from the arguments, while mask 0 uses
     * all the arguments.
     */
    public static Padding copyWithDefaults(Padding padding, int left, int top, int
            right, int bottom, int padding2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            left = padding.left;
        }
        if ((mask & 2) != 0) {
            top = padding.top;
        }
        if ((mask & 4) != 0) {
            right = padding.right;
        }
        if ((mask & 8) != 0) {
            bottom = padding.bottom;
        }
        if ((mask & 16) != 0) {
            padding2 = padding.padding;
        }
        return padding.copy(left, top, right, bottom, padding2);
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getBottom() {
        return this.bottom;
    }

    @NotNull
    public final Padding copy(int left, int top, int right, int bottom, @ResourceValue int padding) {
        return new Padding(left, top, right, bottom, padding);
    }

    public final int getPadding() {
        return this.padding;
    }

    /**
     * These return the same fields as the plain getters above.
     */
    public final int getLeftValue() {
        return left;
    }

    public final int getTopValue() {
        return top;
    }

    public final int getRightValue() {
        return right;
    }

    public final int getBottomValue() {
        return bottom;
    }

    public final int getPaddingValue() {
        return padding;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal only to another Padding with the same five values; a null argument fails the
        // instanceof check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) obj;
        if (this.left != padding.left) {
            return false;
        }
        if (this.top != padding.top) {
            return false;
        }
        if (this.right != padding.right) {
            return false;
        }
        if (this.bottom != padding.bottom) {
            return false;
        }
        return this.padding == padding.padding;
    }

    @Override
    @NotNull
    public String toString() {
        // Each field follows a decoded label, and the text ends with a closing parenthesis.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.left
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.top
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.right
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bottom
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.padding + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and wraps on int overflow; for example, left 1
        // with all others 0 gives 31^4 = 923521.
        return (((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom) * 31 + this.padding;
    }
}
