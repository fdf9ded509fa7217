/*
 * Holds one OCR word with its explanation, phonetic text, text and bounding box string. The class
 * is Serializable, and getRect is native.
 */
package com.altatro.dict.model;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import java.io.Serializable;

public class OCRTranslationWords implements Serializable {
    public String word;
    public String explain;
    public String phonitic;
    public String text;



    public String boundingBox;
    private Rect r;

    static {
        NativeUtil.classes3Ini0(740);
    }


    public native Rect getRect();

}
