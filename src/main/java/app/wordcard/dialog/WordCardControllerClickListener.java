/*
 * Holds one WordCardActionSheet, set once in the constructor and never reassigned, and answers
 * view clicks in a native onClick.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardControllerClickListener implements View.OnClickListener {
    public final WordCardActionSheet controller;

    static {
        NativeUtil.classes2Ini0(487);
    }

    public WordCardControllerClickListener(WordCardActionSheet controller) {
        this.controller = controller;
    }

    @Override
    public final native void onClick(View v);

}
