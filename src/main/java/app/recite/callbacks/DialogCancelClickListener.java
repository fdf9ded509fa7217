package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Callback for a button click in a dialog.
 */
public final class DialogCancelClickListener implements DialogInterface.OnClickListener {

    static {
        // Runs once on class initialization. This class has no fields to read.
        NativeUtil.classes3Ini0(442);
    }

    /**
     * This is native. Only the dialog and button identifier reach the handler.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
