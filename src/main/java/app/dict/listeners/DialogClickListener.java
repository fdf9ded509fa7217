package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListener implements DialogInterface.OnClickListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(280);
    }
    DialogClickListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onClick(DialogInterface dialog, int which);
}
