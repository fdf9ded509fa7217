/*
 * Runnable that carries a CameraCaptureActivity, an ImageView and a set of ViewGroup.LayoutParams;
 * all three final fields are set once in the constructor and are what run works with when it is
 * executed.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

class ApplyLayoutRunnable implements Runnable {
    final CameraCaptureActivity activity;
    final ImageView view;
    final ViewGroup.LayoutParams params;

    static {
        NativeUtil.classes2Ini0(6);
    }

    ApplyLayoutRunnable(final CameraCaptureActivity activity, final ImageView view, final ViewGroup.LayoutParams params){
        this.activity=activity;
        this.view = view;
        this.params = params;
    }

    @Override
    public native void run();
}
