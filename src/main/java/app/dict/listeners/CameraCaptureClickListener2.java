/*
 * Click listener that keeps a CameraCaptureActivity and a View captured at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraCaptureClickListener2 implements View.OnClickListener {

    public final CameraCaptureActivity activity;
    public final View view;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1801);
    }

    public CameraCaptureClickListener2(CameraCaptureActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The View passed in here is the one that was clicked. It can differ from the view field fixed
     * at construction.
     */
    @Override
    public final native void onClick(View v);
}
