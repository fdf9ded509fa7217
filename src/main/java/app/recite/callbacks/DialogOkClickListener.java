package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Callback for a button click in a dialog.
 */
public final class DialogOkClickListener implements DialogInterface.OnClickListener {

    static {
        // Runs once on class initialization. This class has no fields, so the handler gets only
        // its arguments.
        NativeUtil.classes3Ini0(447);
    }

    /**
     * @param dialog The dialog.
     * @param which Which button clicked.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
