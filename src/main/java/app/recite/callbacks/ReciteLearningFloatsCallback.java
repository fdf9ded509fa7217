/*
 * Receives progress segments as a float array through the ReciteHomeFragment listener interface
 * and hands them to a native onSegments. It keeps the ReciteLearningActivity it was built with.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Float array callback bound to a ReciteLearningActivity.
 */

public final class ReciteLearningFloatsCallback implements ReciteHomeFragment.ProgressSegmentListener {

    static {
        NativeUtil.classes3Ini0(450);
    }

    public final ReciteLearningActivity activity;

    public ReciteLearningFloatsCallback(ReciteLearningActivity a) {

        this.activity = a;
    }

/** @param data The data. */
    @Override
    public final native void onSegments(float[] data);
}
