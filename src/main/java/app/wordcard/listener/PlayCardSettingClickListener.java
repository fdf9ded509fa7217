/*
 * View click listener bound to one PlayCardSettingActivity, with a native onClick. Its Java side
 * matches PlayCardSettingButtonListener except for the value given to classes2Ini0.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingClickListener implements View.OnClickListener {
    /**
     * Final and set once, so one listener instance serves a single activity.
     */
    public final PlayCardSettingActivity settingActivity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1285);
    }

    public PlayCardSettingClickListener(final PlayCardSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final native void onClick(final View v);
}
