/*
 * Receives the result of an AmbilWarnaDialog color picker opened from OnlineDictDetailActivity,
 * and keeps that activity and the clicked layout so that the native onOk and onCancel can act on
 * both.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    static {
        NativeUtil.classes2Ini0(440);
    }

    final OnlineDictDetailActivity activity;

    final LinearLayout layout;

    ColorPickListener(final OnlineDictDetailActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);
}
