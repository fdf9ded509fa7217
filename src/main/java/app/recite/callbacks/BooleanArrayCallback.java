/*
 * Adapts a boolean array to a Material date picker's positive-button listener, and the native
 * onPositiveButtonClick receives the picked selection.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class BooleanArrayCallback implements MaterialPickerOnPositiveButtonClickListener<Object> {
    /**
     * The constructor stores the caller's array itself, not a copy, so both sides see the same
     * elements.
     */
    public final boolean[] flags;

    static {
        NativeUtil.classes3Ini0(692);
    }

    public BooleanArrayCallback(final boolean[] flags) {
        this.flags = flags;
    }

    @Override
    public final native void onPositiveButtonClick(final Object p0);
}
