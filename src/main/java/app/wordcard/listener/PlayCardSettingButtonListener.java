/*
 * View click listener bound to one PlayCardSettingActivity and handled natively. Its Java side is
 * identical to PlayCardSettingClickListener apart from the value passed to classes2Ini0.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingButtonListener implements View.OnClickListener {
    public final PlayCardSettingActivity settingActivity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1294);
    }

    public PlayCardSettingButtonListener(PlayCardSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final native void onClick(final View v);
}
