/*
 * Click listener with the same fields as WordClickListener, a WordCardActionSheet and a word set
 * once in the constructor; its behaviour sits in its own native onClick.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordClickListenerAlt implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final String word;

    static {
        NativeUtil.classes2Ini0(523);
    }

    public WordClickListenerAlt(WordCardActionSheet controller, String word) {
        this.controller = controller;
        this.word = word;
    }

    @Override
    public final native void onClick(View v);

}
