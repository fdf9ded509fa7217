package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import engine.LoadException;
import load.DataSource;
import request.RequestListener;
import target.ImportRunnable;

/**
 * Image request listener bound to one card; both callbacks return whether the result was handled.
 */
class ImageLoadListener implements RequestListener<Drawable> {
    final RootCardView rootView;

    static {
        NativeUtil.classes2Ini0(1483);
    }

    ImageLoadListener(RootCardView view) {
        rootView = view;
    }

    @Override
    public native boolean OooO0O0(LoadException e, Object obj,
            ImportRunnable<Drawable> target, boolean z);

    @Override
    public native boolean OooO0Oo(Drawable drawable, Object obj,
            ImportRunnable<Drawable> target, DataSource dataSource, boolean z);
}
