package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Click listener bound to a ReciteLearningActivity.
 */
public final class ReciteLearningButtonListener implements View.OnClickListener {

    static {
        // Runs once when the class is initialized, before any click is handled.
        NativeUtil.classes3Ini0(506);
    }

    public final ReciteLearningActivity activity;

    /**
     * @param a The activity.
     */
    public ReciteLearningButtonListener(ReciteLearningActivity a) {

        // Holds the activity while the view keeps this listener.
        this.activity = a;
    }

    /**
     * @param v The clicked view.
     */
    @Override
    public final native void onClick(View v);
}
