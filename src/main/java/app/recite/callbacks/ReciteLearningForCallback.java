/*
 * Implements the LifecycleBinder result listener for a ReciteLearningActivity. Because
 * onResultReady takes no arguments, the native handler can get its context only from the stored
 * activity.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.util.LifecycleBinder;
import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Result callback bound to a ReciteLearningActivity.
 */
public final class ReciteLearningForCallback implements LifecycleBinder.ResultListener {

    static {
        NativeUtil.classes3Ini0(501);
    }

    public final ReciteLearningActivity activity;

    /**
     * @param a The activity.
     */
    public ReciteLearningForCallback(ReciteLearningActivity a) {

        this.activity = a;
    }

    @Override
    public final native void onResultReady();
}
