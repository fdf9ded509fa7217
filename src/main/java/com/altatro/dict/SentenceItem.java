/*
 * Models one sentence entry in a list, with its source, target and translation text, selection
 * state and origin, stored over the inherited `idx` record.
 */
package com.altatro.dict;

import app.callback.ItemSource;

public class SentenceItem extends CustomizeListItem {

    public String source;
    public String target;
    public String translation = null;
    public String tagLine;
    public String note;
    public int position;
    public ItemSource itemSource;

    public boolean selected = false;

    /**
     * These type codes are 0 for a sentence and 1 for a header row.
     */
    public static final int TYPE_SENTENCE = 0;
    public static final int TYPE_HEADER = 1;


    public String getWord() {
        return this.word();
    }

    public void setWord(String s) {
        // Stored untrimmed; trimming happens only when the word is read back.
        this.idx.word = s;
    }

    public String word() {
        // A null word reads as the empty string; otherwise surrounding whitespace is removed.
        if (this.idx.word != null)
            return this.idx.word.trim();
        else return "";
    }

}
