/*
 * Click listener bound to one ReciteLearningActivity; its native onClick has only the stored
 * activity and the clicked view to work with.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningClickListener3 implements android.view.View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(712);
    }

    public LearningClickListener3(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final android.view.View p0);
}
