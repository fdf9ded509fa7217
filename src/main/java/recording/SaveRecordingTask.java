/*
 * Runnable that captures a RecordingSession, a sample rate, a Date, title and content strings, and
 * a VoiceEvaluator.EvalCallback at construction. All of its inputs are therefore fixed before the
 * native run executes, whenever it is scheduled.
 */
package recording;

import androidx.core.app.NativeUtil;

import java.util.Date;

import app.voice.VoiceEvaluator;

public final class SaveRecordingTask implements Runnable {
    public final RecordingSession target;
    public final int sampleRate;
    public final Date date;
    public final String title;
    public final String content;
    public final VoiceEvaluator.EvalCallback callback;

    static {
        NativeUtil.classes3Ini0(15);
    }

    public SaveRecordingTask(RecordingSession target, int sampleRate, Date date, String title, String content, VoiceEvaluator.EvalCallback callback) {
        this.target = target; this.sampleRate = sampleRate; this.date = date;
        this.title = title; this.content = content; this.callback = callback;
    }
    @Override public final native void run();
}
