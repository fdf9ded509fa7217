/*
 * Check-change listener for a DaldeLorCustomActivity. It keeps only that activity and passes every
 * toggle, with the button and its new checked state, to the native onCheckedChanged.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

public final class DaldeLorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DaldeLorCustomActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1876);
    }

    public DaldeLorCheckListener(DaldeLorCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
