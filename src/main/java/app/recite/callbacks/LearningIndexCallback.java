/*
 * An ActionCallback that pairs a ReciteLearningActivity with a DBIndex fixed at construction; its
 * native onAction receives an untyped value, while the index stays available without being passed
 * through that value.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.recite.ui.ReciteLearningActivity;

import action.ActionCallback;

public final class LearningIndexCallback implements ActionCallback {
    public final ReciteLearningActivity activity;
    public final DBIndex index;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(168);
    }

    public LearningIndexCallback(ReciteLearningActivity activity, DBIndex index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void onAction(Object value);
}
