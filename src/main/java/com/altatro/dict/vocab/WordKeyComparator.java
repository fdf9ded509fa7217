/*
 * Compares vocab items by their word text using a supplied string comparator, mapping null words
 * to the empty string so the delegate never receives null.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

public final class WordKeyComparator<T> implements Comparator<T> {
    final Comparator comparator;

    public WordKeyComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        Comparator comparator = this.comparator;
        String word = ((VocabItem) t).word();
        if (word == null) {
            word = "";
        }
        String word2 = ((VocabItem) t2).word();
        return comparator.compare(word, word2 != null ? word2 : "");
    }
}
