/*
 * Holds an OCR paragraph's text, its bounding box string and a Rect field. getParagraphRect is
 * native.
 */
package com.altatro.dict.model;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

public class OCRTranslationParagraph {
    public String text;



    public String boundingBox;
    public Rect r;

    static {
        NativeUtil.classes3Ini0(736);
    }


    public native Rect getParagraphRect();

}
