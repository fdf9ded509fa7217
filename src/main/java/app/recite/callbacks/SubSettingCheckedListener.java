package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

/**
 * Listener for checked changed events in SubSetting.
 */
public final class SubSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    static {
        // Runs once at class initialization, before any check change is delivered.
        NativeUtil.classes3Ini0(498);
    }

    public final SubSettingActivity activity;

    public SubSettingCheckedListener(SubSettingActivity a) {

        // The native handler reads this field, and it is never reassigned.
        this.activity = a;
    }

    /**
     * Handles checked state change.
     * @param isChecked New state.
     */
    @Override
    public final native void onCheckedChanged(CompoundButton btn, boolean isChecked);
}
