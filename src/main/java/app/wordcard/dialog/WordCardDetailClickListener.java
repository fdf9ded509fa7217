/*
 * Click listener built with a WordCardActionSheet, a WordCardItem and six string fields. All are
 * final, so each click works with the same references, and the handler is native.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.WordCardItem;

public final class WordCardDetailClickListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final WordCardItem card;
    public final String word, phonetic, meaning, example, translation, source;

    static {
        // Class initialization calls this once, before the first constructor runs.
        NativeUtil.classes2Ini0(1177);
    }

    public WordCardDetailClickListener(
            WordCardActionSheet controller, WordCardItem card,
            String word, String phonetic, String meaning,
            String example, String translation, String source) {
        this.controller = controller;
        this.card = card;
        this.word = word;
        this.phonetic = phonetic;
        this.meaning = meaning;
        this.example = example;
        this.translation = translation;
        this.source = source;
    }

    @Override
    public final native void onClick(View v);

}
