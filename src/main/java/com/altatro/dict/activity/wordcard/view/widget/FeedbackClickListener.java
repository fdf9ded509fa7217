/*
 * Captures the word-card fields that LijuFeedbackDialog.showLijuFeedback has when it builds the
 * sheet. On a click it passes them, with the clicked view, to the static
 * LijuFeedbackDialog.handleMakeCard, which opens the word-card screen and closes the sheet.
 */
package com.altatro.dict.activity.wordcard.view.widget;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final String word;
    public final String keyword;
    public final String sentence;
    public final String translation;
    public final String sourceId;
    public final String extra;
    public final LijuFeedbackDialog owner;

    public FeedbackClickListener(
            LijuFeedbackDialog lijuFeedbackDialog,
            String word, String keyword, String sentence,
            String translation, String sourceId, String extra
    ) {
        this.owner = lijuFeedbackDialog;
        this.word = word;
        this.keyword = keyword;
        this.sentence = sentence;
        this.translation = translation;
        this.sourceId = sourceId;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The fields are final and set only in the constructor, so each click sends the values
        // that were bound when the sheet was built.
        LijuFeedbackDialog.handleMakeCard(
                this.owner, this.word, this.keyword, this.sentence,
                this.translation, this.sourceId, this.extra, view
        );
    }
}
