/*
 * Checked-change listener over ReciteSettingActivity with the same shape as
 * SettingCheckedListener. Whichever of the two a button is given decides which native
 * onCheckedChanged runs when that button's state flips.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ReciteSettingActivity activity;

    public SettingSwitchListener2(ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static {
        NativeUtil.classes3Ini0(609);
    }
}
