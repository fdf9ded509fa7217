package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.value.ValueCallback;

/**
 * Shares the flags array by reference, so a write from onValue is visible to the caller.
 */
public final class BooleanArrayCallback implements ValueCallback {
    public final boolean[] flags;

    static {
        // Runs once at class load.
        NativeUtil.classes3Ini0(692);
    }

    public BooleanArrayCallback(final boolean[] flags) {
        this.flags = flags;
    }

    @Override
    public final native void onValue(final Object p0);
}
