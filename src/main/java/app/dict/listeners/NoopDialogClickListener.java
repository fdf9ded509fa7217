package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog button listener with no fields.
 */
public final class NoopDialogClickListener implements DialogInterface.OnClickListener {

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1921);
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
