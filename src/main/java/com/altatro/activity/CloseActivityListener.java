/*
 * Dialog button handler that closes the suggestion activity after a successful submission.
 */
package com.altatro.activity;

import android.content.DialogInterface;

import com.altatro.utils.UiUtils;

class CloseActivityListener implements DialogInterface.OnClickListener {
    final SubmitResultCallback callback;

    CloseActivityListener(final SubmitResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Hides the soft keyboard tied to the search field before the activity is finished.
        UiUtils.hideSoftInputForView(callback.activity, callback.activity.searchEdit);
        callback.activity.finish();
    }
}
