/*
 * Keyboard height listener for a TranslationActivity, given at construction, whose show and hide
 * callbacks each receive a height and are native methods, as in ActionCallback.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class TranslationActivity$HeightObserver implements EuUtil.HeightListener {
    final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(1229);
    }

    TranslationActivity$HeightObserver(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onKeyboardShow(int height);

    @Override
    public native void onKeyboardHide(int height);
}
