/*
 * Another stateless CompoundButton listener with its own native handler; each check change
 * delivers the button and its new boolean state.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(112);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
