/*
 * Dialog key listener holding a DorvaZaListActivity.ProgressTask; per
 * DialogInterface.OnKeyListener, returning true from the native onKey consumes the key event.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

public final class WordListKeyListener implements DialogInterface.OnKeyListener {

    public final DorvaZaListActivity.ProgressTask owner;

    static {
        NativeUtil.classes3Ini0(320);
    }

    public WordListKeyListener(DorvaZaListActivity.ProgressTask progressTask) {
        this.owner = progressTask;
    }


    @Override
    public final native boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent);
}
