/*
 * Stateless dialog button listener. The native onClick gets the dialog and an int naming the
 * button or item pressed, for example DialogInterface.BUTTON_POSITIVE.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogButtonClickListener2 implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1603);
    }

    public DialogButtonClickListener2() {
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
