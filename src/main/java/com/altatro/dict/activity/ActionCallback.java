/*
 * Receives EuUtil keyboard show and hide callbacks, each with a height, for the
 * TranslationActivity passed at construction; both callbacks are native methods.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class ActionCallback implements EuUtil.HeightListener {
    final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(1784);
    }

    ActionCallback(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onKeyboardShow(int height);

    @Override
    public native void onKeyboardHide(int height);
}
