/*
 * Confirms studying a set of word ids. setWordIdArray stores the ids and shows their count in the
 * message. The positive button prepares NativeRecite with those ids, tells the listener, opens
 * ReciteLearningActivity and closes the dialog; cancel only closes it.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Asks whether to study a list of words now (NativeRecite.startStudyFromWords): on start, the recite is prepared
 * with those words' cards, the listener is told, and the recite screen opens; otherwise the dialog just closes.
 */
public class ReciteStudyModeDialog extends AlertDialog {
    public interface OnTrainingStartedListener {
        void onTrainingStarted();
    }

    private final Activity activity;
    /**
     * Never null: it starts empty and the setter turns null into an empty array.
     */
    private int[] wordIds = new int[0];
    private OnTrainingStartedListener trainingStartedListener;

    public ReciteStudyModeDialog(Activity activity, boolean temporaryList) {
        super(activity);
        this.activity = activity;
        setTitle(R.string.recite_study_mode_title);
        setMessage(activity.getString(R.string.recite_study_mode_message));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.recite_study_mode_start),
                (DialogInterface.OnClickListener) (dialog, which) -> startTraining());
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel),
                (DialogInterface.OnClickListener) (dialog, which) -> dismiss());
    }

    public void setWordIdArray(int[] wordIds) {
        this.wordIds = wordIds == null ? new int[0] : wordIds;
        // The message is rebuilt from the base string each time, so the count is replaced rather
        // than appended; 12 ids show "(12)".
        setMessage(activity.getString(R.string.recite_study_mode_message) + " (" + this.wordIds.length + ")");
    }

    public void setOnTrainingStartedListener(OnTrainingStartedListener listener) {
        this.trainingStartedListener = listener;
    }

    private void startTraining() {
        // The training is prepared before the listener hears of it and before the recite screen is
        // started.
        NativeRecite.getInstance().prepareTrainingByIds(wordIds);
        if (trainingStartedListener != null) {
            trainingStartedListener.onTrainingStarted();
        }
        Intent intent = new Intent(activity, ReciteLearningActivity.class);
        activity.startActivity(intent);
        dismiss();
    }
}
