/*
 * Connects recorder events to a VoiceEvalPanel. Amplitude drives the panel's amplitude view, a
 * finished recording shows and spins the progress view on the main handler unless the score panel
 * is already visible, and an evaluation result is posted through progressView to showResult.
 */
package app.speech3;

import android.view.View;

import com.altatro.dict.model.VoiceEvaluationResult;

import app.util.AppExecutor;

import app.voice.VoiceRecorderControl;

class VoiceEvalRecordCallback implements VoiceRecorderControl.RecordCallback {
    final VoiceEvalPanel panel;

    VoiceEvalRecordCallback(final VoiceEvalPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onRecordStarted() {
    }

    @Override
    public void onRecordStopped(String recordPath) {
        AppExecutor.mainHandler.post(() -> {
            if (VoiceEvalRecordCallback.this.panel.scorePanel.getVisibility() != View.VISIBLE) {
                VoiceEvalRecordCallback.this.panel.progressView.setVisibility(View.VISIBLE);
                VoiceEvalRecordCallback.this.panel.progressView.startAnimation(VoiceEvalRecordCallback.this.panel.spinAnimation);
            }
        });
    }

    @Override
    public void onAmplitudeChange(int amplitude) {
        // Called directly without posting, so it runs on whichever thread delivers amplitude
        // changes.
        this.panel.amplitudeView.updateDb(amplitude);
    }

    @Override
    public void onEvalResult(VoiceEvaluationResult result) {
        // View.post queues showResult on the view's UI thread, so the result callback may arrive
        // on any thread.
        this.panel.progressView.post(() -> VoiceEvalRecordCallback.this.panel.showResult(result));
    }
}
