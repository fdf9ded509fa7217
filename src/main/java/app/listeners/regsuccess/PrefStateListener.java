/*
 * Reacts to a CompoundButton's checked flag in native code; being stateless, it relies only on the
 * button and the boolean passed per call.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class PrefStateListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(299);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
