/*
 * Click listener bound to a single ReciteLearningActivity; the final field fixes that activity for
 * the life of the listener and its native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningRetryListener implements View.OnClickListener {

    public final ReciteLearningActivity activity;

    static {
        // Runs once on class initialization.
        NativeUtil.classes3Ini0(340);
    }

    public ReciteLearningRetryListener(ReciteLearningActivity reciteLearningActivity) {
        this.activity = reciteLearningActivity;
    }

    @Override
    public final native void onClick(View view);
}
