/*
 * Implements action.ActionCallback for one GeneralPreferenceHandler; onAction takes an untyped
 * Object argument and is handled in native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class GeneralPreferenceActionCallback implements action.ActionCallback {
    static {
        NativeUtil.classes2Ini0(537);
    }

    public final GeneralPreferenceHandler outer;

    public GeneralPreferenceActionCallback(GeneralPreferenceHandler outer) {
        this.outer = outer;
    }

    @Override
    public final native void onAction(Object arg);
}
