/*
 * A Glide CustomTarget that receives a loaded Bitmap for a RootCardView. The ready callback and
 * the cleared callback are both native, and both work on the card view kept from construction.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapTarget extends CustomTarget<Bitmap> {
    final RootCardView rootView;

    static {
        NativeUtil.classes2Ini0(499);
    }

    BitmapTarget(RootCardView view) {
        rootView = view;
    }

    @Override
    public native void onResourceReady(Bitmap bitmap,
            Transition<? super Bitmap> transition);

    @Override
    public native void onLoadCleared(Drawable drawable);
}
