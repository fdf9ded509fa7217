/*
 * Passes the selected flag from an HTTP result to the UI thread, where a task relabels the
 * select-all view.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import com.altatro.io.http.HttpCallback;

class SelectAllResultCallback implements HttpCallback {
    final CustomizedListFragment.ButtonClickListener listener;
    final TextView label;

    SelectAllResultCallback(CustomizedListFragment.ButtonClickListener listener, TextView label) {
        this.listener = listener;
        this.label = label;

    }

    @Override
    public void onResult(boolean selected, String s) {
        // The string argument is ignored, and runOnUiThread keeps the view changes on the UI
        // thread.
        listener.fragment.getActivity().runOnUiThread(new UpdateSelectLabelTask(this, selected));
    }
}
