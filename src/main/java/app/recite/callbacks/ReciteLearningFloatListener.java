/*
 * ProgressSegmentListener bound to a ReciteLearningActivity; when segments are reported, the
 * native onSegments receives them as a float array.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningFloatListener implements ReciteHomeFragment.ProgressSegmentListener {
    public final ReciteLearningActivity reciteLearningActivity;

    static {
        NativeUtil.classes3Ini0(364);
    }

    public ReciteLearningFloatListener(ReciteLearningActivity reciteLearningActivity) {
        this.reciteLearningActivity = reciteLearningActivity;
    }

    /**
     * The array is passed by reference, so the caller and the native body see the same values;
     * nothing in Java inspects it first.
     */
    @Override // com.altatro.recite.ui.ReciteHomeFragment.ProgressSegmentListener
    public final native void onSegments(float[] segments);
}
