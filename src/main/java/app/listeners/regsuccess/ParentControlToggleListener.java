/*
 * Implements AppLockGate.BooleanCallback2 for ParentControlActivity, taking a single boolean
 * result through its native onResult. The activity is the only stored state.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

import app.speech3.AppLockGate;

public final class ParentControlToggleListener implements AppLockGate.BooleanCallback2 {

    public final ParentControlActivity activity;

    public ParentControlToggleListener(ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean result);

    static {
        NativeUtil.classes2Ini0(177);
    }
}
