/*
 * Contract for a recorder that starts plain or evaluation recordings, reports amplitude, start,
 * stop and evaluation results through RecordCallback, and stops on request.
 */
package app.voice;

import com.altatro.dict.model.VoiceEvaluationResult;

public interface VoiceRecorderControl {
	interface RecordCallback {
		void onRecordStarted();

		void onRecordStopped(String fileName);

		void onAmplitudeChange(int max);

		void onEvalResult(VoiceEvaluationResult result);
	}

	/**
	 * VoiceRecorder passes period to Timer.schedule, so it is the amplitude polling interval in
	 * milliseconds.
	 */
	boolean start(String fn, RecordCallback cb, int period);

	boolean startEvaluation(String fn, String text, RecordCallback cb);

	void stop();
}
