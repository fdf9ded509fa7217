/*
 * Supplies speech text for SpeakEngineBottomDialog: for each DicInfo passed in, its native
 * getSpeakTextForEngine returns a String, with the ReciteLearningActivity held since construction
 * available to it.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class SpeakTextProviderImpl implements SpeakEngineBottomDialog.SpeakTextProvider {
    public final ReciteLearningActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(113);
    }

    public SpeakTextProviderImpl(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native String getSpeakTextForEngine(DicInfo dicInfo);
}
