/*
 * A stateless listener for CompoundButton check changes; with no fields, its native handler sees
 * only the button and its new state.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(161);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
