package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import textselection.TextLineRegion;

import java.util.Comparator;

import comparison.CompareUtils;

public final class TextSelectionHandleView$getLineTextInRange$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        TextLineRegion.Word word = (TextLineRegion.Word) first;
        Rect rect = word.getBoundingBox();
        Integer valueOf = rect != null ? Integer.valueOf(rect.left) : 0;
        TextLineRegion.Word word2 = (TextLineRegion.Word) second;
        Rect rect2 = word2.getBoundingBox();
        return CompareUtils.compareValues(valueOf, rect2 != null ? Integer.valueOf(rect2.left) : 0);
    }
}
