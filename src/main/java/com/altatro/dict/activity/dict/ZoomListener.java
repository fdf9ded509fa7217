/*
 * Pinch-gesture listener bound to the capture activity: ScaleGestureDetector calls onScaleBegin
 * once, then onScale for each step, then onScaleEnd, and it skips the rest of a gesture when
 * onScaleBegin returns false.
 */
package com.altatro.dict.activity.dict;

import android.view.ScaleGestureDetector;

import androidx.core.app.NativeUtil;

class ZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(446);
    }

    ZoomListener(final CameraCaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public native boolean onScale(ScaleGestureDetector detector);

    @Override
    public native boolean onScaleBegin(ScaleGestureDetector detector);

    @Override
    public native void onScaleEnd(ScaleGestureDetector detector);
}
