/*
 * A NumberPicker.Formatter whose native format turns an int picker value into display text, using
 * a labels array given at construction.
 */
package app.recite.callbacks;

import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

public final class NumberFormatter implements NumberPicker.Formatter {
    /**
     * Shared by reference, so later edits to the caller's array are visible here.
     */
    public final String[] labels;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(106);
    }

    public NumberFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public final native String format(int value);
}
