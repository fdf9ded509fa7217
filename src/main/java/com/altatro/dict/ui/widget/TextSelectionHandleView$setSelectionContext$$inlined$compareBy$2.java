package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import textselection.TextLineRegion;

import java.util.Comparator;

import comparison.CompareUtils;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Integer num = 0;
        TextLineRegion.Word word = (TextLineRegion.Word) first;
        Rect rect = word.getBoundingBox();
        Integer valueOf = rect != null ? Integer.valueOf(rect.left) : num;
        TextLineRegion.Word word2 = (TextLineRegion.Word) second;
        Rect rect2 = word2.getBoundingBox();
        return CompareUtils.compareValues(valueOf, rect2 != null ? Integer.valueOf(rect2.left) : num);
    }
}
