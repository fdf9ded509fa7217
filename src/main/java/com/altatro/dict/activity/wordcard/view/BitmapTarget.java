package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import target.ConfigManager;
import transition.ResourceCallback;

/**
 * Bitmap target tied to one card; one callback gets the loaded bitmap and the other a drawable.
 */
class BitmapTarget extends ConfigManager<Bitmap> {
    final RootCardView rootView;

    static {
        NativeUtil.classes2Ini0(499);
    }

    BitmapTarget(RootCardView view) {
        rootView = view;
    }

    @Override
    public native void OooOOOo(Bitmap bitmap,
            ResourceCallback<? super Bitmap> resourceCallback);

    @Override
    public native void OooOO0(Drawable drawable);
}
