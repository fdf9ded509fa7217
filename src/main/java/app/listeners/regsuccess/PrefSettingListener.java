/*
 * Responds to check-state changes of a CompoundButton through a native method; it carries no
 * state, so creating it needs no context.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class PrefSettingListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(306);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
