/*
 * A Glide RequestListener for image loads on a RootCardView, which it keeps from construction.
 * Both outcomes go to native code: onLoadFailed gets the GlideException and onResourceReady gets
 * the Drawable and its DataSource. In Glide, returning true from either one keeps the target from
 * being updated.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.drawable.Drawable;

import androidx.core.app.NativeUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
    final RootCardView rootView;

    static {
        NativeUtil.classes2Ini0(1483);
    }

    ImageLoadListener(RootCardView view) {
        rootView = view;
    }

    @Override
    public native boolean onLoadFailed(GlideException e, Object obj,
            Target<Drawable> target, boolean z);

    @Override
    public native boolean onResourceReady(Drawable drawable, Object obj,
            Target<Drawable> target, DataSource dataSource, boolean z);
}
