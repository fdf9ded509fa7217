/*
 * Receives the result of an AmbilWarnaDialog color picker for an OnLineDictActivity. It keeps the
 * activity, a one-element color holder and the layout the picker was opened from; onOk and
 * onCancel are native.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final OnLineDictActivity activity;

    /**
     * This is the same array that onColorLayoutClick and onConfirmClick read at index 0.
     */
    final int[] oldColor;

    final LinearLayout colorLayout;

    static {
        NativeUtil.classes2Ini0(1322);
    }

    ColorPickerListener(OnLineDictActivity argOnLine, int[] argOldColor, LinearLayout argColorLayout) {
        this.activity = argOnLine;
        this.oldColor = argOldColor;
        this.colorLayout = argColorLayout;
    }

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);
}
