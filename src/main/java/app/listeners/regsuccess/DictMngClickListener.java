/*
 * Routes view clicks to a native handler bound to the DictMngActivity given at construction; one
 * instance can be attached to several views of that activity.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngClickListener implements View.OnClickListener {
    public final DictMngActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1296);
    }

    public DictMngClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
