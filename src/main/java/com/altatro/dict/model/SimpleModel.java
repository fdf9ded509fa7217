/*
 * Holds the text, image resource id, id and border type for one item. Several native methods
 * return SimpleModel, so calls such as asTopBorder and setId can be chained.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class SimpleModel {
    private String text;
    private int imageResId;
    private int mId;
    /**
     * A new instance counts as a middle item (2) until one of the as*Border methods changes it.
     */
    private int borderType = BorderType.MIDDLE;

    static {
        NativeUtil.classes3Ini0(551);
    }

    public native SimpleModel asTopBorder();

    public native SimpleModel asBottomBorder();

    public native SimpleModel asDefaultBorderRelySize(int widthDp, int heightDp);

    public native int getBorderType();

    /**
     * The int values 0 to 3 are the only ones defined for borderType.
     */
    public interface BorderType {
        int DEFAULT = 0;
        int TOP = 1;
        int MIDDLE = 2;
        int BOTTOM = 3;
    }

    public SimpleModel() {
    }

    public SimpleModel(String text, int imageResId) {
        this.text = text;
        this.imageResId = imageResId;
    }

    public native int id();

    public native SimpleModel setId(int mId);

    public native String getText();

    public native void setText(String text);

    public native int getImageResId();

    public native void setImageResId(int imageResId);
}
