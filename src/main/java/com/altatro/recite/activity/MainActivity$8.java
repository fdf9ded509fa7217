/*
 * Background task callback for the main screen's proverb: it fetches a proverb off the UI thread,
 * then shows it and its translation in two text views and saves both to preferences.
 */
package com.altatro.recite.activity;

import android.widget.TextView;

import com.altatro.recite.support.data.ProverbProvider;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.async.task.TaskCallback;

import java.util.HashMap;

final class MainActivity$8 implements TaskCallback {
    final MainActivity activity;
    final TextView proverbView;
    final TextView transView;

    MainActivity$8(MainActivity activity, TextView proverbTextView, TextView transTextView) {
        this.activity = activity;
        proverbView = proverbTextView;
        transView = transTextView;
    }

    @Override
    public final Object doInBackground() {
        return ProverbProvider.fetchProverb();
    }

    @Override
    public final void onPostExecute(final Object obj) {
        // Posts to the UI thread to touch the views. The result is read as a HashMap with keys
        // proverb and trans; a null result, or one that is not a HashMap, throws before any view
        // changes and is only printed.
        this.activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                try {
                    HashMap map = (HashMap) obj;
                    MainActivity$8.this.proverbView.setText((CharSequence) map.get("proverb"));
                    MainActivity$8.this.transView.setText((CharSequence) map.get("trans"));
                    AppPrefs.getInstance().setProverb((String) map.get("proverb"));
                    AppPrefs.getInstance().setProverbTrans((String) map.get("trans"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
