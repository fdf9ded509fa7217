/*
 * Comparator that orders recognized words by the left edge of their bounding boxes, counting a
 * word with no box as left 0, so it sorts before words with positive left edges.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import com.google.mlkit.vision.text.TextRecognition;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Integer num = 0;
        TextRecognition.Element word = (TextRecognition.Element) first;
        Rect rect = word.getBoundingBox();
        Integer valueOf = rect != null ? Integer.valueOf(rect.left) : num;
        TextRecognition.Element word2 = (TextRecognition.Element) second;
        Rect rect2 = word2.getBoundingBox();
        return ComparisonsKt.compareValues(valueOf, rect2 != null ? Integer.valueOf(rect2.left) : num);
    }
}
