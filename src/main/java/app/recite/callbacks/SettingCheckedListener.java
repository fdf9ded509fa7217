/*
 * Checked-change listener for compound buttons in ReciteSettingActivity. Android passes the
 * toggled button and its new checked state, and the listener itself keeps only the activity.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReciteSettingActivity activity;

    public SettingCheckedListener(ReciteSettingActivity activity) { this.activity = activity; }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static { NativeUtil.classes3Ini0(0x22b); }
}
