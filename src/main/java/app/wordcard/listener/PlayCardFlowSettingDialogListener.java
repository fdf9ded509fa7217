/*
 * DialogInterface click listener bound to one PlayCardFlowSettingActivity. Its native onClick gets
 * the dialog and the which value, which Android sets to a button constant or to the index of the
 * chosen item.
 */
package app.wordcard.listener;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowSettingDialogListener implements DialogInterface.OnClickListener {
    public final PlayCardFlowSettingActivity settingActivity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1284);
    }

    public PlayCardFlowSettingDialogListener(PlayCardFlowSettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final native void onClick(final DialogInterface dialog, final int which);
}
