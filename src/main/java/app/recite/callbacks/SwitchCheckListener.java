/*
 * A field-less CompoundButton listener; its native onCheckedChanged gets only the button and its
 * new checked state.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(167);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
