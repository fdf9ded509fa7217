/*
 * Orders vocab items by ascending order field; an object of any other type fails the cast with
 * ClassCastException.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) t).order), Integer.valueOf(((VocabItem) t2).order));
    }
}
