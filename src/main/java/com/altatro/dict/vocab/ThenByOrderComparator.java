/*
 * Wraps a primary comparator and breaks its ties by ascending vocab item order, so items the
 * primary treats as equal still get a defined relative position.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThenByOrderComparator<T> implements Comparator<T> {
    final Comparator primary;

    public ThenByOrderComparator(Comparator comparator) {
        this.primary = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int compare = this.primary.compare(t, t2);
        return compare != 0 ? compare : ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) t).order), Integer.valueOf(((VocabItem) t2).order));
    }
}
