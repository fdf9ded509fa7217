/*
 * Click listener over ReciteLearningActivity with the same shape as LearningClickListener. It has
 * its own native onClick and its own initialization constant.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningNavClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    public LearningNavClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(615);
    }
}
