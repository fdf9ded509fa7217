/*
 * Click listener holding a CommonSpeakingQuestionListActivity; each click on a view it is attached
 * to goes to a native onClick with that activity available.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class CommonSpeakingQuestionClickListener3 implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1559);
    }

    public CommonSpeakingQuestionClickListener3(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
