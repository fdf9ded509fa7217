/*
 * Handles dialog button clicks in native code; it has no fields, so the outcome depends only on
 * the dialog and the which value.
 */
package app.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(645);
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
