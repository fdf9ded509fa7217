/*
 * Click listener over a ReciteLearningActivity with no other captured state. The handling is
 * native, and the clicked View is the only input that changes from call to call.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    public LearningClickListener(ReciteLearningActivity activity) { this.activity = activity; }

    @Override
    public native void onClick(View view);

    static { NativeUtil.classes3Ini0(0x231); }
}
