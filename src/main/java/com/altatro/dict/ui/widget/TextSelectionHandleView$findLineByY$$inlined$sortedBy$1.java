/*
 * Comparator that orders recognized text lines top to bottom by the top edge of each line's
 * bounding box.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import com.google.mlkit.vision.text.TextRecognition;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$findLineByY$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        TextRecognition.Line line = (TextRecognition.Line) first;
        Rect rect = line.getBoundingBox();
        Integer valueOf = Integer.valueOf(rect.top);
        TextRecognition.Line line2 = (TextRecognition.Line) second;
        Rect rect2 = line2.getBoundingBox();
        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(rect2.top));
    }
}
