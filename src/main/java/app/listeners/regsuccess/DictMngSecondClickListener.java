/*
 * Handles clicks for a DictMngActivity view in native code; the activity reference is final, so a
 * listener stays tied to the activity instance it was built with.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngSecondClickListener implements View.OnClickListener {
    public final DictMngActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1618);
    }

    public DictMngSecondClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
