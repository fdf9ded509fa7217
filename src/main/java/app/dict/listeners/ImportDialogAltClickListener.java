/*
 * DialogInterface click handler that reaches an ImportButtonListener, and through that listener's
 * fragment field a DbImportFragment. The native onClick gets the dialog and the which value.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ImportDialogAltClickListener implements DialogInterface.OnClickListener {

    static {
        NativeUtil.classes2Ini0(368);
    }

    final ImportButtonListener listener;

    ImportDialogAltClickListener(ImportButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
