/*
 * Click listener carrying a WordCardActionSheet plus a word and a meaning string, all captured in
 * the constructor; each click reaches the native onClick with those same values.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardSpeakClickListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final String word, meaning;

    static {
        NativeUtil.classes2Ini0(1169);
    }

    public WordCardSpeakClickListener(WordCardActionSheet controller, String word, String meaning) {
        this.controller = controller;
        this.word = word;
        this.meaning = meaning;
    }

    @Override
    public final native void onClick(View v);

}
