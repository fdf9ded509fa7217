/*
 * Holds one OCR line with its text, translation, text size, words and bounding box string. The two
 * Rect getters are native, and the rect and lineRect fields start null.
 */
package com.altatro.dict.model;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

public class OCRTranslationLine {
    public String text;
    public String trans;
    public float textSize;
    public OCRTranslationWords[] words;
    Rect rect = null;

    static {
        NativeUtil.classes3Ini0(231);
    }

    native public Rect getRect();

    public String boundingBox;

    public native Rect getLineRect();

    private Rect lineRect;

}
