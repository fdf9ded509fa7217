/*
 * Handles CompoundButton check changes in native code; it has no fields or constructor arguments,
 * so one instance can be shared across buttons.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class PrefOptionListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(307);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
