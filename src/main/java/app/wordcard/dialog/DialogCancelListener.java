/*
 * DialogInterface button listener holding the WordCardActionSheet it was created for; the click
 * handler is native and receives the dialog and the pressed button's id.
 */
package app.wordcard.dialog;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final WordCardActionSheet controller;

    static {
        NativeUtil.classes2Ini0(613);
    }

    public DialogCancelListener(WordCardActionSheet controller) {
        this.controller = controller;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
