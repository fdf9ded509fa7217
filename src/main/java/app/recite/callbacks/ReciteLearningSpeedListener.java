/*
 * ProgressSegmentListener that pairs a ReciteLearningActivity with a ResultCallback; the native
 * onSegments gets the float segments and can reach both captured objects.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.ResultCallback;

import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningSpeedListener implements ReciteHomeFragment.ProgressSegmentListener {
    public final ReciteLearningActivity reciteLearningActivity;
    /**
     * Fixed at construction, so every onSegments call on this listener sees the same callback
     * object.
     */
    public final ResultCallback resultCallback;

    static {
        NativeUtil.classes3Ini0(345);
    }

    public ReciteLearningSpeedListener(ReciteLearningActivity reciteLearningActivity, ResultCallback resultCallback) {
        this.reciteLearningActivity = reciteLearningActivity;
        this.resultCallback = resultCallback;
    }

    @Override // com.altatro.recite.ui.ReciteHomeFragment.ProgressSegmentListener
    public final native void onSegments(float[] segments);
}
