package recorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.altatro.dict.model.VoiceEvaluationResult;

import java.io.File;

import app.voice.VoiceRecorderControl;

/**
 * The record button of the learning screen: one tap starts recording the user's voice into the
 * cache (app.voice.VoiceRecorder, over MediaRecorder), the next tap stops it. The listener hears of
 * it on the main thread.
 */
public class VoiceRecorder {
    /**
     * Milliseconds between amplitude callbacks, so the seconds count is checked about ten times a
     * second.
     */
    private static final int AMPLITUDE_PERIOD_MS = 100;

    /** What the recorder tells its screen; the names are those its implementers declare. */
    public interface Listener {
        /** Recording has started. */
        void OooO00o();

        /** Recording has stopped (before the file is handed on). */
        void OooO0O0();

        /** The voice's loudness now (MediaRecorder's max amplitude). */
        void OooO0OO(int amplitude);

        /** Seconds recorded so far. */
        void OooO0Oo(int seconds);

        /** The recorded file. */
        void OooO0o0(String path);

        /** Recording could not start (no microphone, no permission, no storage). */
        void OooO0o();
    }

    private final app.voice.VoiceRecorder recorder = new app.voice.VoiceRecorder();
    private final Handler                 mainHandler = new Handler(Looper.getMainLooper());
    private final File                    dir;
    private final Listener                listener;
    private String                        path;
    private long                          startTime;
    private int                           seconds;

    public VoiceRecorder(Context context, Listener listener) {
        this.dir = context.getCacheDir();
        this.listener = listener;
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    /** Starts recording, or stops it and hands the file on. */
    public void toggleRecording() {
        // A second tap stops, then reports the stop before handing the file over.
        if (recorder.isRecording()) {
            recorder.stop();
            listener.OooO0O0();
            listener.OooO0o0(path);
            return;
        }
        // A new cache file for each recording, named after the start time in milliseconds.
        path = new File(dir, "recite_record_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        // startTime and seconds are reset before start because the amplitude callback reads them
        // as soon as it runs.
        startTime = System.currentTimeMillis();
        seconds = 0;
        boolean started = recorder.start(path, new VoiceRecorderControl.RecordCallback() {
            // toggleRecording reports start and stop itself, so these stay empty.
            @Override
            public void onRecordStarted() {
            }

            @Override
            public void onRecordStopped(String fileName) {
            }

            @Override
            public void onAmplitudeChange(int max) {
                // Posted so the listener and seconds are only touched on the main thread,
                // whichever thread calls back.
                mainHandler.post(() -> {
                    listener.OooO0OO(max);
                    // Whole seconds since start: 2.7 s elapsed gives 2, and the listener hears
                    // only when the value changes.
                    int now = (int) ((System.currentTimeMillis() - startTime) / 1000);
                    if (now != seconds) {
                        seconds = now;
                        listener.OooO0Oo(now);
                    }
                });
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {
            }
        }, AMPLITUDE_PERIOD_MS);
        // Each tap that starts reports exactly one of started or failed.
        if (started) {
            listener.OooO00o();
        } else {
            listener.OooO0o();
        }
    }
}
