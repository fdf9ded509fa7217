/*
 * Runnable holding one SpeakingTopicActivity, fixed at construction. The activity is its only
 * state, and run() is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicActivity;

public final class SpeakingTopicRunnable implements Runnable {
    public final SpeakingTopicActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1909);
    }

    public SpeakingTopicRunnable(SpeakingTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
