/*
 * Click handler for a CropActivity; onClick is native and the activity passed to the constructor
 * is its only instance state.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListener2 implements View.OnClickListener {
    public final CropActivity activity;

    static {
        NativeUtil.classes2Ini0(779);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public CropClickListener2(CropActivity activity) {
        this.activity = activity;
    }
}
