/*
 * Click listener keeping a ReciteLearningActivity reference; its native onClick receives only the
 * clicked view, so the activity comes from the field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningNavListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        // Runs once at first class initialization.
        NativeUtil.classes3Ini0(247);
    }

    public ReciteLearningNavListener(ReciteLearningActivity reciteLearningActivity) {
        this.activity = reciteLearningActivity;
    }

    @Override
    public final native void onClick(View view);
}
