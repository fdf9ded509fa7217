/*
 * Dialog click handler with no fields. Any button press reaches the native onClick along with the
 * dialog and the which index.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogNoopClickListener implements DialogInterface.OnClickListener {
    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1900);
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
