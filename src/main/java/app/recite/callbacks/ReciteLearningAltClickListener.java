/*
 * A click listener for ReciteLearningActivity; it shares its shape with
 * ReciteLearningClickListener but has its own native onClick, so each behaves according to its own
 * native code.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningAltClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(89);
    }

    public ReciteLearningAltClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
