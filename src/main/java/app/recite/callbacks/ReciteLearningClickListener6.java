/*
 * Click listener for a ReciteLearningActivity. Its onClick is native, and the activity, fixed at
 * construction, is the only state it carries.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Click listener bound to a ReciteLearningActivity.
 */
public final class ReciteLearningClickListener6 implements View.OnClickListener {

    static {
        // Runs once when the class is first initialized, before the constructor or onClick.
        NativeUtil.classes3Ini0(532);
    }

    public final com.altatro.recite.ui.ReciteLearningActivity activity;

    public ReciteLearningClickListener6(com.altatro.recite.ui.ReciteLearningActivity a) {

        this.activity = a;
    }

    @Override
    public final native void onClick(View v);
}
