/*
 * A View.OnClickListener tied to one ReciteLearningCompleteActivity; each click reaches the native
 * onClick with the clicked view, while the activity stays fixed from construction.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteActivityClickListener implements View.OnClickListener {
    public final ReciteLearningCompleteActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(109);
    }

    public CompleteActivityClickListener(ReciteLearningCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View it);
}
