package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog click listener that holds no state, so one instance can be shared.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1459);
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
