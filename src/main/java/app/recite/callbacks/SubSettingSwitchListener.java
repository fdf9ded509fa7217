/*
 * Checked-change listener over SubSettingActivity. Android calls onCheckedChanged with the button
 * and its new state, and the only other input the native body has is the stored activity.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SubSettingActivity activity;

    public SubSettingSwitchListener(SubSettingActivity activity) { this.activity = activity; }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static { NativeUtil.classes3Ini0(0x241); }
}
