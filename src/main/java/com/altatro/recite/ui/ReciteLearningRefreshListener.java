/*
 * Forwards each progress callback to the activity's recite controller as one fixed event, while
 * start callbacks do nothing.
 */
package com.altatro.recite.ui;

import com.altatro.dict.util.ActionListener;

class ReciteLearningRefreshListener implements ActionListener {
    final ReciteLearningActivity activity;

    ReciteLearningRefreshListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int code) {
        // The incoming code is discarded.
        activity.reciteController.handleEvent(17);
    }
}
