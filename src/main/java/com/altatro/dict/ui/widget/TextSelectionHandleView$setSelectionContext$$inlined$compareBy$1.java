/*
 * Comparator that orders recognized text lines by the top of their bounding boxes, counting a line
 * with no box as top 0 so it sorts among the topmost lines.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import com.google.mlkit.vision.text.TextRecognition;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Integer num = 0;
        TextRecognition.Line line = (TextRecognition.Line) first;
        Rect rect = line.getBoundingBox();
        Integer valueOf = rect != null ? Integer.valueOf(rect.top) : num;
        TextRecognition.Line line2 = (TextRecognition.Line) second;
        Rect rect2 = line2.getBoundingBox();
        return ComparisonsKt.compareValues(valueOf, rect2 != null ? Integer.valueOf(rect2.top) : num);
    }
}
