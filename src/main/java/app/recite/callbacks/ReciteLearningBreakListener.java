/*
 * ReciteCardController.WordSearchListener bound to a ReciteLearningActivity; the controller hands
 * a word string to onWordSearch, which reaches the activity through the final field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.recite.ui.ReciteCardController;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningBreakListener implements ReciteCardController.WordSearchListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(252);
    }

    public ReciteLearningBreakListener(ReciteLearningActivity reciteLearningActivity) {
        this.activity = reciteLearningActivity;
    }

    /**
     * The word arrives as given; nothing here checks it for null or empty.
     */
    @Override
    public final native void onWordSearch(String word);
}
