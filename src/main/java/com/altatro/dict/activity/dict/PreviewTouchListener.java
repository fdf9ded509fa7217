/*
 * Touch listener that carries a CameraCaptureActivity and a ScaleGestureDetector; onTouch gets
 * each MotionEvent for its view, and its return value tells Android whether the event was
 * consumed.
 */
package com.altatro.dict.activity.dict;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.app.NativeUtil;

class PreviewTouchListener implements View.OnTouchListener {
    final CameraCaptureActivity activity;
    final ScaleGestureDetector detector;

    static {
        NativeUtil.classes2Ini0(1349);
    }

    PreviewTouchListener(final CameraCaptureActivity activity, final ScaleGestureDetector scaleDetector){
        this.activity=activity;
        this.detector = scaleDetector;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
