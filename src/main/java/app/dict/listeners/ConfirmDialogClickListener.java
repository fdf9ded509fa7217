/*
 * Dialog button handler with no fields and an empty constructor; it carries no per-instance state,
 * so any two instances behave alike.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(820);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialogInterface, int i);

    public ConfirmDialogClickListener() {
    }
}
