/*
 * Records mono AAC audio to a file with Android's MediaRecorder and polls its peak amplitude on a
 * timer. start() calls startRecording, which proceeds only when the external storage state matches
 * an expected string, then configures, prepares and starts a new recorder. After that a Timer task
 * reads getMaxAmplitude every period milliseconds and hands it to the callback. stop() cancels the
 * timer, stores the elapsed whole seconds, and stops and releases the recorder. The recorder field
 * is the shared state: non-null means a recording is active.
 */
package app.voice;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;

import com.altatro.dict.util.JniApi;

import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecorder implements VoiceRecorderControl, MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {

	private MediaRecorder recorder = null;
	/**
	 * Static, so every instance uses the same rate when configuring its recorder.
	 */
	public static int sampleRate = 16000;
	private Timer amplitudeTimer;
	public int durationSeconds = 0;
	private long startTimeMillis = 0;
	private double smoothedAmplitude = 0;
	/**
	 * Weight of the newest reading in updateSmoothedAmplitude.
	 */
	private static final double smoothing = 0.6;

	private void cancelTimer() {
		if (amplitudeTimer != null) {
			amplitudeTimer.cancel();
			amplitudeTimer = null;
		}
	}

	public boolean startRecording(String fileName) {
		try {
			String state = Environment.getExternalStorageState();
			// On a mismatch it returns false without creating a recorder.
			if (!state.equals(Decryptor.decrypt(new byte[0],new byte[0]))) {
				return false;
			}
			// An existing recorder is not restarted: the call stops it and falls through to return
			// false.
			if (recorder == null) {
				recorder = new MediaRecorder();
				// the stored preference, defaulting to the environment check, selects the voice communication source
				if (EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[0],new byte[0]),
						EnvironmentCheck.isFlagged(JniApi.getAppContext()))) {
					recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
				} else {
					recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				}
				recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
				recorder.setOnErrorListener(this);
				recorder.setOnInfoListener(this);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				recorder.setAudioSamplingRate(sampleRate);
				// 16 * 8000 = 128000 bits per second.
				recorder.setAudioEncodingBitRate(16 * 8000);
				recorder.setAudioChannels(1);
				recorder.setOutputFile(fileName);
				boolean prepared = false;
				try {
					recorder.prepare();
					recorder.start();
					prepared = true;
					smoothedAmplitude = 0;
				} catch (final IOException | RuntimeException e) {
					stop();
				}
				return prepared;
			} else {
				stop();
			}

		} catch (final IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean start(String fileName, RecordCallback cb, int period) {
		if (cb == null) {
			return false;
		}
		if (startRecording(fileName) == false) {
			return false;
		}
		// Cancels any earlier polling task so only one timer reads the recorder.
		cancelTimer();
		startTimeMillis = System.currentTimeMillis();
		durationSeconds = 0;
		amplitudeTimer = new Timer();
		amplitudeTimer.schedule(new TimerTask() {
			// Looper.prepare may run only once per thread, and every run of this task uses the
			// same timer thread, so the flag limits it to the first run.
			boolean started = false;

			@Override
			public void run() {
				if (recorder != null) {
					if (!started) {
						started = true;
						Looper.prepare();
					}
					// Any exception from reading or from the callback is dropped, so polling
					// carries on.
					try {
						final int max = recorder.getMaxAmplitude();
						cb.onAmplitudeChange(max);
					} catch (final Exception e) {
					}
				} else {
					// The task stops its own timer once the recorder field has been cleared.
					amplitudeTimer.cancel();
				}
			}
		}, 0, period);
		return true;
	}

	@Override
	public boolean startEvaluation(String fileName, String query, RecordCallback cb) {
		// Always returns false and never uses the callback.
		return false;
	}

	public double updateSmoothedAmplitude() {
		// Exponential smoothing, e.g. previous 1.0 and a reading of 2.0 give 0.6*2 + 0.4*1 = 1.6.
		smoothedAmplitude = smoothing * readAmplitude() + (1 - smoothing) * smoothedAmplitude;
		return smoothedAmplitude;
	}

	public double readAmplitude() {
		// Peak amplitude divided by 2700, e.g. 5400 gives 2.0; 0 when no recorder exists.
		return recorder != null ? recorder.getMaxAmplitude() / 2700.0 : 0;
	}

	public boolean isRecording() {
		return recorder != null;
	}

	public void resumeRecording() {
		try {
			if (recorder != null) {
				recorder.start();
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void onError(MediaRecorder mr, int i, int j) {

	}

	@Override
	public void onInfo(MediaRecorder mr, int i, int j) {

	}

	@Override
	public void stop() {
		cancelTimer();
		// Integer division truncates, e.g. 2999 ms gives 2 seconds.
		durationSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
		if (recorder != null) {
			// Exceptions from stop and release are dropped so that the field is always set to null
			// afterwards.
			try {
				recorder.stop();
			} catch (final Exception e) {
			}
			try {
				recorder.release();
			} catch (final Exception e) {
			}
			recorder = null;
		}
	}
}
