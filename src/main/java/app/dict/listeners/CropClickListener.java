/*
 * Click listener holding one CropActivity; onClick receives the clicked view, while the activity
 * stays fixed for the listener's lifetime.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListener implements View.OnClickListener {
    public final CropActivity activity;

    static {
        NativeUtil.classes2Ini0(835);
    }

    public CropClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
