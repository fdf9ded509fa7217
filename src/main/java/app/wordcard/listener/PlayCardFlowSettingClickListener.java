/*
 * View click listener bound to one PlayCardFlowSettingActivity, with a native onClick.
 * PlayCardFlowSettingDialogListener holds the same activity type but implements the dialog
 * OnClickListener instead.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowSettingClickListener implements View.OnClickListener {
    /**
     * Holding the activity keeps it reachable for as long as this listener is referenced.
     */
    public final PlayCardFlowSettingActivity settingActivity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1287);
    }

    public PlayCardFlowSettingClickListener(final PlayCardFlowSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final native void onClick(final View v);
}
