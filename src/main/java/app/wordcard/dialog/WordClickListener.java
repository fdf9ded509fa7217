/*
 * View click listener storing a WordCardActionSheet and a word, both final; it shares its Java
 * shape with WordClickListenerAlt, and what a tap does lies in the native onClick.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordClickListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final String word;

    static {
        NativeUtil.classes2Ini0(1121);
    }

    public WordClickListener(WordCardActionSheet controller, String word) {
        this.controller = controller;
        this.word = word;
    }

    @Override
    public final native void onClick(View v);
}
