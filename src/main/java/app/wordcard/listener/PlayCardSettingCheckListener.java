/*
 * Checked-change listener bound to one PlayCardSettingActivity. Android calls onCheckedChanged
 * with the button and its new state both for user taps and for setChecked calls that change the
 * state. The handling is native.
 */
package app.wordcard.listener;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayCardSettingActivity settingActivity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1291);
    }

    public PlayCardSettingCheckListener(PlayCardSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
