/*
 * Reacts to a dialog being dismissed on the word card play screen; it holds only the host
 * reference, and the onDismiss body is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class WordCardDismissListener implements DialogInterface.OnDismissListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(1012);
    }

    public WordCardDismissListener(WordCardPlayActivity.Host parent) {
        this.parent = parent;
    }

    public final WordCardPlayActivity.Host parent;

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
