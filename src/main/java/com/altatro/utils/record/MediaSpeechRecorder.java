/*
 * Records microphone audio into an AAC ADTS file with MediaRecorder and reports how loud it is
 * while recording. startRecording builds and starts the recorder through prepareRecorder, then
 * schedules a Timer that reads the recorder's peak amplitude and hands it to the listener at the
 * requested interval. The recorder field is the shared state: non-null means recording, and stop()
 * cancels the timer, stops and releases the recorder and clears the field. getAmplitude and
 * updateSmoothedAmplitude give a scaled and smoothed level to callers that poll on their own.
 */
package com.altatro.utils.record;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaSpeechRecorder implements SpeechRecorder2, MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    /**
     * Weight given to the newest reading in updateSmoothedAmplitude; the old value keeps the
     * remaining 0.4.
     */
    private static final double SMOOTH_WEIGHT = 0.6;

    Timer amplitudeTimer;
    private MediaRecorder recorder = null;
    private double smoothedAmplitude = 0.0;

    private void cancelTimer() {
        if (amplitudeTimer != null) {
            amplitudeTimer.cancel();
            amplitudeTimer = null;
        }
    }

    /**
     * Returns false for a null listener or when the recorder cannot be prepared; the timer then
     * fires at once and every amplitudesecond milliseconds, and java.util.Timer rejects a period
     * of zero or less with an exception.
     */
    @Override
    public boolean startRecording(final String fullPath, final RecordListener listener, final int amplitudesecond) {
        if (listener == null) {
            return false;
        }
        if (!prepareRecorder(fullPath)) {
            return false;
        }
        cancelTimer();
        amplitudeTimer = new Timer();
        amplitudeTimer.schedule(new TimerTask() {
            boolean prepared;

            @Override
            public void run() {
                if (recorder != null) {
                    // A thread may prepare a Looper only once, so the flag limits this to the
                    // first run on the timer thread.
                    if (!prepared) {
                        prepared = true;
                        Looper.prepare();
                    }
                    try {
                        // Errors from the recorder or the listener are swallowed, because an
                        // exception escaping a TimerTask would end the Timer thread.
                        int amplitude = recorder.getMaxAmplitude();
                        listener.onAmplitudeChange(amplitude);
                    } catch (Exception ex) {
                    }
                } else {
                    // Once stop() has cleared the recorder, the task ends its own timer instead of
                    // polling.
                    amplitudeTimer.cancel();
                }
            }
        }, 0, amplitudesecond);
        return true;
    }

    @Override
    public boolean startEvaluation(String text, String fulllocalurl, RecordListener listener) {
        return false;
    }

    /**
     * getMaxAmplitude returns the peak since its previous call, so this method and the polling
     * timer share one reading.
     */
    public double getAmplitude() {
        if (recorder != null)
            return (recorder.getMaxAmplitude() / 2700.0);
        else
            return 0;

    }

    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * Returns the exponentially smoothed amplitude.
     */
    public double updateSmoothedAmplitude() {

        // Example: previous value 0.5 and a new amplitude of 1.0 give 0.6 * 1.0 + 0.4 * 0.5 = 0.8.
        smoothedAmplitude = SMOOTH_WEIGHT * getAmplitude() + (1 - SMOOTH_WEIGHT) * smoothedAmplitude;

        return smoothedAmplitude;
    }

    public void startRecorder() {
        try {
            if (recorder != null) {
                recorder.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a recorder already present, it stops that recording and returns false, so a second
     * start ends the first.
     */
    public boolean prepareRecorder(String localUrl) {
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return false;
            }
            if (recorder == null) {
                recorder = new MediaRecorder();
                // MediaRecorder requires the source before the output format, and the format
                // before the encoder settings and prepare().
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setOnErrorListener(this);
                recorder.setOnInfoListener(this);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioSamplingRate(16000);
                // 32000 * 8 gives 256000 bits per second for 16000 Hz mono audio.
                recorder.setAudioEncodingBitRate(32000 * 8);
                recorder.setAudioChannels(1);
                recorder.setOutputFile(localUrl);

                try {
                    recorder.prepare();
                    recorder.start();
                    smoothedAmplitude = 0;
                    return true;
                } catch (IOException | RuntimeException exception) {
                    // A failed prepare or start goes through stop() so the half-built recorder is
                    // released and the field is cleared.
                    stop();
                }
            } else {
                stop();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onError(final MediaRecorder mediaRecorder, final int i, final int i2) {
    }

    @Override
    public void onInfo(final MediaRecorder mediaRecorder, final int i, final int i2) {
    }

    @Override
    public void stop() {
        cancelTimer();
        if (recorder != null) {
            try {
                // Failures from stop() are ignored so that release() still runs and the field is
                // still reset.
                recorder.stop();
            } catch (Exception e) {
            }
            try {
                recorder.release();
            } catch (Exception exception) {
            }

            recorder = null;
        }
    }
}
