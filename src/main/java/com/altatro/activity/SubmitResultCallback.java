/*
 * Reports the HTTP result of a suggestion submission in a dialog on the UI thread. On success the
 * search text is cleared and OK closes the activity; on failure OK only dismisses the dialog.
 */
package com.altatro.activity;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.dict.util.CommonUtils;
import com.altatro.io.http.HttpCallback;

class SubmitResultCallback implements HttpCallback {

    final BaseSuggestionActivity activity;

    SubmitResultCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    private void showResultDialog(final boolean success) {
        // Skips all UI work if the activity is no longer alive when the result arrives.
        if (CommonUtils.isActivityAlive(activity)) {
            activity.dismissBaseProgressDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(
                    activity.getString(R.string.app_name));
            if (success) {
                builder.setMessage(activity.getString(R.string.suggest_send_success_alert));
                activity.searchEdit.setText("");
                builder.setPositiveButton(android.R.string.ok, new CloseActivityListener(this));
            } else {
                builder.setMessage(activity.getString(R.string.suggest_send_fail_alert));
                builder.setPositiveButton(android.R.string.ok, new NoOpDialogListener(this));
            }
            builder.create().show();
        }
    }

    @Override
    public void onResult(final boolean success, String result) {
        // Posts the dialog to the UI thread, since onResult may run elsewhere; the result body is
        // ignored.
        activity.runOnUiThread(() -> showResultDialog(success));
    }
}
