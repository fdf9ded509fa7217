/*
 * Relays keyboard shown and hidden events from EuUtil to the question list activity. Each event
 * carries the keyboard height and a Rect. Both callbacks are native, and the class holds only the
 * activity it was given.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class CommonSpeakingQuestionListActivity$KeyboardListener implements EuUtil.KeyboardListener {

    final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(882);
    }

    CommonSpeakingQuestionListActivity$KeyboardListener(CommonSpeakingQuestionListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onKeyboardShown(int height, Rect rect);

    @Override
    public native void onKeyboardHidden(int height, Rect rect);
}
