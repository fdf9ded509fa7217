package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import textselection.TextLineRegion;

import java.util.Comparator;

import comparison.CompareUtils;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Integer num = 0;
        TextLineRegion.Line line = (TextLineRegion.Line) first;
        Rect rect = line.getBoundingBox();
        Integer valueOf = rect != null ? Integer.valueOf(rect.top) : num;
        TextLineRegion.Line line2 = (TextLineRegion.Line) second;
        Rect rect2 = line2.getBoundingBox();
        return CompareUtils.compareValues(valueOf, rect2 != null ? Integer.valueOf(rect2.top) : num);
    }
}
