/*
 * A second AppLockGate.BooleanCallback2 for ParentControlActivity, with the same single-field
 * shape as ParentControlToggleListener. onResult is native.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

import app.speech3.AppLockGate;

public final class ParentControlToggleListener2 implements AppLockGate.BooleanCallback2 {

    public final ParentControlActivity activity;

    public ParentControlToggleListener2(ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean result);

    static {
        // Runs once at class initialization.
        NativeUtil.classes2Ini0(171);
    }
}
