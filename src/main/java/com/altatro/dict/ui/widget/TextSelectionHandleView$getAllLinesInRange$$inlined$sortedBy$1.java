package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import textselection.TextLineRegion;

import java.util.Comparator;

import comparison.CompareUtils;

public final class TextSelectionHandleView$getAllLinesInRange$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        TextLineRegion.Line line = (TextLineRegion.Line) first;
        Rect rect = line.getBoundingBox();
        Integer valueOf = Integer.valueOf(rect.top);
        TextLineRegion.Line line2 = (TextLineRegion.Line) second;
        Rect rect2 = line2.getBoundingBox();
        return CompareUtils.compareValues(valueOf, Integer.valueOf(rect2.top));
    }
}
