/*
 * Click listener over ReciteLearningActivity that also captures a View at construction. That
 * stored View is separate from the View passed to onClick, which is whichever view was clicked.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningViewClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;
    public final View view;

    public LearningViewClickListener(ReciteLearningActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onClick(View v);

    static {
        NativeUtil.classes3Ini0(631);
    }
}
