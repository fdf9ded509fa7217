/*
 * Dialog button handler built like ImportDialogAltClickListener: it wraps an ImportButtonListener,
 * and its own native onClick receives the dialog and the which value.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ImportDialogClickListener implements DialogInterface.OnClickListener {

    static {
        NativeUtil.classes2Ini0(629);
    }

    final ImportButtonListener listener;

    ImportDialogClickListener(ImportButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
