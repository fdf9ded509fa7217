/*
 * Relays an import's asynchronous outcome to the activity on its UI thread: in both cases the
 * progress dialog is dismissed first, then either a short failure toast appears or the result is
 * handed to the activity.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import com.altatro.dict.R;
import app.callback.ResultCallback;

class ImportResultCallback implements ResultCallback {

    final ImportBookActivity activity;

    ImportResultCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    private void showFailureToast() {
        activity.dismissBaseProgressDialog();
        Toast.makeText(activity, activity.getResources().getString(R.string.recite_import_book_failure), Toast.LENGTH_SHORT).show();
    }

    private void handleResult(Object result) {
        activity.dismissBaseProgressDialog();
        // The raw callback delivers an untyped Object, so a result that is not a String throws
        // ClassCastException here, on the UI thread.
        activity.o00O0Oo0((String) result);
    }

    @Override
    public void onFailure(int i, Exception e) {
        activity.runOnUiThread(this::showFailureToast);
    }

    @Override
    public void onResult(Object result) {
        activity.runOnUiThread(() -> handleResult(result));
    }
}
