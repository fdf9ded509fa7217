/*
 * Click listener that keeps a ReciteLearningActivity in a final field and handles each click in a
 * native onClick method.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Click listener bound to a ReciteLearningActivity.
 */
public final class ReciteLearningNavListener3 implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(586);
    }

    public final ReciteLearningActivity activity;

    /**
     * @param a The activity.
     */
    public ReciteLearningNavListener3(ReciteLearningActivity a) {

        this.activity = a;
    }

    @Override
    public final native void onClick(View v);
}
