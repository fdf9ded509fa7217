package app.speech3;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Click listener for the update dialog.
 *
 * @see UpdateDialog
 */
class CancelClickListener implements android.content.DialogInterface.OnClickListener {

    /** Parent dialog reference */
    final UpdateDialog dialog;

    static {
        NativeUtil.classes3Ini0(640);
    }

    /**
     * Constructs cancel click listener.
     *
     * @param dialog UpdateDialog instance
     */
    CancelClickListener(final UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
