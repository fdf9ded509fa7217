/*
 * Click listener bound to one CropActivity at construction; the native onClick receives the
 * clicked view and reaches the activity through the final field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClick implements android.view.View.OnClickListener {
    public final CropActivity activity;

    static {
        NativeUtil.classes2Ini0(860);
    }

    public CropClick(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(android.view.View view);
}
