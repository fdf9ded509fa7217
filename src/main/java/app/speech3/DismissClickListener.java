package app.speech3;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Click listener for dialog dismiss button.
 *
 * @see UpdateDialog
 */
class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    /** Parent dialog reference */
    final UpdateDialog dialog;

    static {
        NativeUtil.classes3Ini0(75);
    }

    /**
     * Constructs dismiss click listener.
     *
     * @param dialog UpdateDialog instance
     */
    DismissClickListener(final UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
