/*
 * Processes switch-style check changes through a native onCheckedChanged; with no fields, every
 * call depends only on the button and new state.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class PrefSwitchListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(320);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
