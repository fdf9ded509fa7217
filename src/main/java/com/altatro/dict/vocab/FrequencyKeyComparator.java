/*
 * Orders vocab items by ascending frequency, treating a zero or negative frequency as
 * Integer.MAX_VALUE so those items sort last.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FrequencyKeyComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        Integer num = null;
        int i = ((VocabItem) t).frequency;
        // Example: frequencies 0 and 5 compare as MAX_VALUE against 5, so the item with 5 comes
        // first.
        Integer valueOf = i > 0 ? Integer.valueOf(i) : null;
        if (valueOf == null) {
            valueOf = Integer.MAX_VALUE;
        }
        int i2 = ((VocabItem) t2).frequency;
        if (i2 > 0) {
            num = Integer.valueOf(i2);
        }
        return ComparisonsKt.compareValues(valueOf, num == null ? Integer.MAX_VALUE : num);
    }
}
