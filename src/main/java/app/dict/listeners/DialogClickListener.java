/*
 * Handles a dialog button click through a native onClick, either for the TranslateFragment passed
 * in or, through the no-argument constructor, with a null owner that click handling must tolerate.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/** TranslateFragment's dialog button, or an owner-less one (DialogClickListener.2 merged in). */
class DialogClickListener implements DialogInterface.OnClickListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(280);
    }
    DialogClickListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    DialogClickListener() {
        this.owner = null;
    }
    @Override
    public native void onClick(DialogInterface dialog, int which);
}
