package com.altatro.dict.activity.dict;

import com.altatro.dict.DBIndex;

/**
 * A list that the dictionary page steps through: the next and the previous word of the list (null at either end).
 */
public interface DictionaryCallback {
    /**
     * Callers must check for null before loading the word.
     */
    DBIndex getNextWord();

    DBIndex getPreviousWord();
}
