/*
 * Checked-change listener type for SubSettingActivity with the same fields as
 * SubSettingSwitchListener. The two differ only in their native handler and their classes3Ini0
 * argument.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SubSettingActivity activity;

    public SubSettingToggleListener(SubSettingActivity activity) { this.activity = activity; }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static { NativeUtil.classes3Ini0(0x22a); }
}
