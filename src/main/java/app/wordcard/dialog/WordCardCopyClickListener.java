/*
 * Click listener that captures a WordCardActionSheet and a text string at construction; both are
 * final, so every click sees the same pair, and onClick itself is native.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardCopyClickListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1361);
    }

    public WordCardCopyClickListener(WordCardActionSheet controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public final native void onClick(View v);

}
