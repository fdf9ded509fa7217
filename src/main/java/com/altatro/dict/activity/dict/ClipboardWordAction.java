package com.altatro.dict.activity.dict;

import android.view.View;

import com.altatro.dict.DBIndex;

/** A tap on the clipboard tip of the explanation page: shows the word that the copied text was looked up as. */
class ClipboardWordAction implements View.OnClickListener {
    private final DictExplainFragment fragment;
    private final DBIndex index;

    ClipboardWordAction(DictExplainFragment fragment, DBIndex index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A tap does nothing when the copied text has no looked-up index.
        if (index != null) {
            fragment.showWord(index, Boolean.TRUE);
        }
    }
}
