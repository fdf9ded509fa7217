/*
 * Click handler holding one CameraCaptureActivity; because the activity is a strong final
 * reference, a view that outlives the activity also keeps the activity alive.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(780);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public CameraCaptureClickListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }
}
