/*
 * Click listener holding a WordCardActionSheet, a FallbackCallback nested in that class, and four
 * strings; all are assigned once in the constructor and the click handler is native.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardExplainClickListener implements View.OnClickListener {
    public final WordCardActionSheet controller;
    public final WordCardActionSheet.FallbackCallback item;
    public final String word, pronunciation, definition, example;

    static {
        // Executed once per class load, ahead of any instance being created.
        NativeUtil.classes2Ini0(392);
    }

    public WordCardExplainClickListener(
            WordCardActionSheet controller, WordCardActionSheet.FallbackCallback item,
            String word, String pronunciation, String definition,
            String example) {
        this.controller = controller;
        this.item = item;
        this.word = word;
        this.pronunciation = pronunciation;
        this.definition = definition;
        this.example = example;
    }

    @Override
    public final native void onClick(View v);

}
