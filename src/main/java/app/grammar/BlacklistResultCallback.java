/*
 * Carries the fragment, clicked view, user and adapter position of a block request, and hands the
 * boolean result to a BlacklistToggleTask posted to the view, so the outcome is applied on the UI
 * thread.
 */
package app.grammar;

import android.view.View;

import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.io.entities.UserSampleInfo;

class BlacklistResultCallback implements BooleanCallback {
    final UserSampleFragment fragment;
    final View view;
    final UserSampleInfo info;
    final int position;

    BlacklistResultCallback(final UserSampleFragment fragment, final View view, final UserSampleInfo userInfo, final int adapterPosition) {
        this.fragment = fragment;
        this.view = view;
        info = userInfo;
        position = adapterPosition;
    }

    @Override
    public void onResult(final boolean result, final String message) {
        // The message text is not used; only the boolean result reaches the task.
        view.post(new BlacklistToggleTask(this, result));
    }
}
