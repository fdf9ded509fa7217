/*
 * ReciteCardController.DismissListener carrying a ReciteLearningActivity; onDismiss takes no
 * arguments, so the stored activity is its only context.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.recite.ui.ReciteCardController;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningDismissListener2 implements ReciteCardController.DismissListener {

    public final ReciteLearningActivity activity;

    static {
        // Runs once on first class initialization.
        NativeUtil.classes3Ini0(273);
    }

    public ReciteLearningDismissListener2(ReciteLearningActivity reciteLearningActivity) {
        this.activity = reciteLearningActivity;
    }

    @Override
    public final native void onDismiss();
}
