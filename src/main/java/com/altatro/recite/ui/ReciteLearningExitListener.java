/*
 * Turns ActionListener callbacks into leaving the learning activity: start finishes it directly,
 * while progress goes through its exit handler.
 */
package com.altatro.recite.ui;

import com.altatro.dict.util.ActionListener;

class ReciteLearningExitListener implements ActionListener {
    final ReciteLearningActivity activity;

    ReciteLearningExitListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.finish();
    }

    @Override
    public void onProgress(int code) {
        // The code argument is ignored.
        activity.handleExit();
    }
}
