/*
 * Runnable that holds one ImageView, fixed at construction, and does its work in a native run
 * method.
 */
package app.ui.action;

import android.widget.ImageView;

import androidx.core.app.NativeUtil;

public final class ImageViewRunnable implements Runnable {
    public final ImageView imageView;

    static {
        NativeUtil.classes2Ini0(63);
    }

    public ImageViewRunnable(final ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final native void run();
}
