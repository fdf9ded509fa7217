/*
 * A dialog click listener that hands each click to a native method, with the dialog and the chosen
 * button or item index, and keeps a DialogOwner as context.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogOwner owner;

    static {
        NativeUtil.classes2Ini0(1371);
    }

    public DialogClickListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
