/*
 * A DialogInterface.OnClickListener holding a PlayCardFlowSettingActivity and an int choice fixed
 * at construction; the native onClick also receives the dialog and the which value for the click,
 * separate from the stored choice.
 */
package app.wordcard.listener;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowDialogClick implements DialogInterface.OnClickListener {
    @Override
    public final native void onClick(DialogInterface dialog, int which);

    public final PlayCardFlowSettingActivity activity;
    public final int choice;

    static {
        NativeUtil.classes2Ini0(1286);
    }

    public PlayCardFlowDialogClick(PlayCardFlowSettingActivity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }
}
