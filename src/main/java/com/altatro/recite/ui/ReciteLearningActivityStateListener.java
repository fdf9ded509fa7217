/*
 * Listener that receives a TimedToggleHandler's onTick and onStateChanged notifications for a
 * learning activity. Both handlers are native and reach the screen only through the activity
 * reference kept from construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.TimedToggleHandler;

class ReciteLearningActivityStateListener implements TimedToggleHandler.StateListener {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(237);
    }

    ReciteLearningActivityStateListener(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override // app.speech3.TimedToggleHandler.StateListener
    public native void onTick();

    @Override // app.speech3.TimedToggleHandler.StateListener
    public native void onStateChanged();
}
