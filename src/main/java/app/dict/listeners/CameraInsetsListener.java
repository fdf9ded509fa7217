/*
 * Insets listener for a CameraCaptureActivity. The native handler receives the view and its
 * WindowInsetsCompat and must return insets. androidx uses the returned value as the outcome of
 * applying insets to that view, in place of the incoming value.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final CameraCaptureActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1896);
    }

    public CameraInsetsListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat);
}
