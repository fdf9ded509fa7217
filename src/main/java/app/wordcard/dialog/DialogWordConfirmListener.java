/*
 * Dialog button listener that carries a WordCardActionSheet and one word string, both captured
 * when it is built; the native onClick gets the dialog and the id of the pressed button.
 */
package app.wordcard.dialog;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogWordConfirmListener implements DialogInterface.OnClickListener {
    public final WordCardActionSheet controller;
    public final String word;

    static {
        NativeUtil.classes2Ini0(118);
    }

    public DialogWordConfirmListener(WordCardActionSheet controller, String word) {
        this.controller = controller;
        this.word = word;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
