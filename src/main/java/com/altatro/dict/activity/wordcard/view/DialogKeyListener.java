/*
 * A dialog key listener whose native onKey gets each key event with its key code and returns
 * whether it consumed the event. It keeps a DialogOwner as context.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogOwner owner;

    static {
        NativeUtil.classes2Ini0(518);
    }

    public DialogKeyListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final native boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent);
}
