/*
 * Click handler bound to a ReciteLearningActivity. Its only field is that activity, so within this
 * class each click differs only by the View passed in.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningClickListener2 implements View.OnClickListener {
    public final ReciteLearningActivity activity;
    static { NativeUtil.classes3Ini0(710); }
    public LearningClickListener2(ReciteLearningActivity activity) { this.activity = activity; }
    @Override
    public final native void onClick(View view);
}
