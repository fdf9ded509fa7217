/*
 * When TTS finishes, whether or not it succeeded, posts a ViewRefreshTask through AppExecutor to
 * redraw the owning span's text.
 */
package app.speech3;

import com.altatro.io.http.BooleanCallback;

import app.util.AppExecutor;

class ResultCallback implements BooleanCallback {
    final SpeakClickSpan owner;

    ResultCallback(final SpeakClickSpan owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, String errorMsg) {
        AppExecutor.instance.post(new ViewRefreshTask(this));
    }
}
