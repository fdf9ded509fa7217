/*
 * Touch listener for a CameraCaptureActivity. Each MotionEvent goes to the native onTouch, whose
 * boolean return tells Android whether the event was consumed; true stops further handling of that
 * event.
 */
package app.dict.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraTouchListener implements View.OnTouchListener {
    public final CameraCaptureActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1862);
    }

    public CameraTouchListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
