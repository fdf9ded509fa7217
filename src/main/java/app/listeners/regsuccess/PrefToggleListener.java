/*
 * Handles CompoundButton toggles through a native callback; it keeps no reference to any activity,
 * so it cannot pin one in memory.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(137);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
