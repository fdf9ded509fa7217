/*
 * View click listener that holds a ReciteLearningActivity in a final field for its native onClick
 * to use when the bound view is tapped.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningClickListener4 implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(275);
    }

    public ReciteLearningClickListener4(ReciteLearningActivity reciteLearningActivity) {
        this.activity = reciteLearningActivity;
    }

    @Override
    public final native void onClick(View view);
}
