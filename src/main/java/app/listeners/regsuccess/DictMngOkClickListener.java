/*
 * Handles clicks on a DictMngActivity view through a native onClick; this type is separate from
 * the other DictMngActivity click listeners, so each view needs the listener matching its role.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngOkClickListener implements View.OnClickListener {
    public final DictMngActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(386);
    }

    public DictMngOkClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
