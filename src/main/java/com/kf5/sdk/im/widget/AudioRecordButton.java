/*
 * Push-to-talk button that records voice and drives a recording dialog. A caller first invokes
 * startRecord, which asks the recorder to prepare. The recorder's onPrepared callback posts
 * MSG_START, which shows the dialog, sets recording and starts a background loop that adds 0.1 s
 * to seconds and posts MSG_TICK every 100 ms. Touch events move the button between normal,
 * recording and cancel states. On release, or at the 60-second limit, the recording is either
 * passed to the AudioFinishListener with its length and file path or cancelled, and reset returns
 * all shared flags to idle.
 */
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.kf5.sdk.R;

import audio.AudioRecordManager;

import dialog.RecordDialog;

import util.FilePath;

public final class AudioRecordButton extends Button implements AudioRecordManager.AudioStateListener {

    /**
     * Current visual state, one of the STATE_ constants; it starts as STATE_NORMAL, so
     * setState(STATE_NORMAL) does nothing until another state has been set.
     */
    private int state = 1;
    /**
     * True from MSG_START until reset; written on the handler's thread and read by the timer loop,
     * which exits once it turns false.
     */
    private boolean recording = false;
    private boolean outOfBounds = false;
    private float seconds = 0;

    /**
     * Set by startRecord before preparation finishes, so release and cancel know a recording
     * exists even while recording is still false.
     */
    private boolean recordStarted;

    private static final int STATE_NORMAL = 1;

    private static final int STATE_RECORDING = 2;

    private static final int STATE_CANCEL = 3;

    /**
     * Pixels the finger may stray above or below the button before a move counts as out of bounds;
     * no horizontal margin applies.
     */
    private static final int CANCEL_MARGIN = 50;

    private static final int MSG_START = 0x110;

    private static final int MSG_TICK = 0x111;

    private static final int MSG_RESET = 0x112;

    private RecordDialog recordDialog;

    private AudioRecordManager recorder;

    private AudioFinishListener listener;

    /**
     * Receives the length in seconds and the recorder's file path for each recording that ends in
     * the recording state.
     */
    public interface AudioFinishListener {
        void onRecordFinished(float seconds, String audioPath);
    }

    // Counts the recording time in steps of 0.1 s while recording is active
    private Runnable recordTimerTask = new Runnable() {
        @Override
        public void run() {
            // Runs on its own thread; each pass posts MSG_TICK so the dialog updates happen on the
            // handler's thread rather than here.
            while (recording) {
                try {
                    Thread.sleep(100);
                    seconds += 0.1F;
                    handler.sendEmptyMessage(MSG_TICK);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created with no Looper argument, so it handles messages on the thread that constructs the
     * view, normally the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    recordDialog.showRecording();
                    recording = true;
                    new Thread(recordTimerTask).start();
                    break;
                case MSG_TICK:
                    // Recording is limited to 60 seconds
                    int time = (int) (60 - seconds);
                    // While the finger is outside the button, the level and countdown are not
                    // updated, which leaves the cancel prompt in the dialog. Example: at seconds
                    // 52.3, time is 7 and the hint shows 7 s remaining.
                    if (!outOfBounds) {
                        recordDialog.updateVoiceLevel(recorder.getVoiceLevel(7));
                        if (time < 10) {
                            recordDialog.setHintText("还可以说" + (int) (60 - seconds) + "s");
                        }
                    }
                    // time reaches 0 once seconds passes 59, because the cast truncates. The
                    // outcome then matches a release in the same state, and reset stops the timer
                    // loop and clears recordStarted, so the later ACTION_UP only resets again.
                    if (time == 0) {
                        if (state == STATE_RECORDING) {
                            recordDialog.dismiss();
                            recorder.stopRecording();
                            if (listener != null)
                                listener.onRecordFinished(seconds, recorder.getCurrentFilePath());
                        } else if (state == STATE_CANCEL) {
                            recorder.cancel();
                            recordDialog.dismiss();
                        }
                        reset();
                    }
                    break;
                case MSG_RESET:
                    recordDialog.dismiss();
                    break;
            }
        }
    };

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public void setAudioFinishRecorderListener(AudioFinishListener listener) {
        this.listener = listener;
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordDialog = new RecordDialog(getContext());
        recorder = AudioRecordManager.getInstance(FilePath.AUDIO_DIR);
        recorder.setOnAudioStateListener(this);
    }


    @Override
    public void onPrepared() {
        handler.sendEmptyMessage(MSG_START);
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }

    /**
     * Returns early when the state is unchanged, so each transition repaints once even though
     * ACTION_MOVE calls this on every event. Returning to STATE_RECORDING during a recording
     * clears the hint text left by the cancel prompt.
     */
    private void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        switch (state) {
            case STATE_NORMAL:
                setBackgroundResource(R.drawable.audio_button_normal);
                setText(R.string.hold_to_talk);
                break;
            case STATE_RECORDING:
                setBackgroundResource(R.drawable.audio_button_recording);
                setText(R.string.release_to_finish);
                if (recording) {
                    recordDialog.setHintText("");
                }
                break;
            case STATE_CANCEL:
                setBackgroundResource(R.drawable.audio_button_recording);
                setText(R.string.release_to_cancel);
                recordDialog.showWantToCancel();
                break;
        }
    }

    /**
     * Returns true and sets outOfBounds when x lies outside 0..width, or y lies more than
     * CANCEL_MARGIN beyond the top or bottom edge. Example: with height 120, y = -60 is out, while
     * y = 160 is still in because the limit is 170.
     */
    private boolean checkOutOfBounds(int x, int y) {
        if (x < 0 || x > getWidth()) {
            outOfBounds = true;
        } else if ((y < -CANCEL_MARGIN || y > getHeight() + CANCEL_MARGIN)) {
            outOfBounds = true;
        } else {
            outOfBounds = false;
            return false;
        }
        return true;
    }

    private void reset() {
        outOfBounds = false;
        recording = false;
        setState(STATE_NORMAL);
        recordStarted = false;
        seconds = 0;
    }

    /**
     * The recording begins only after this call; the recorder later calls onPrepared, which posts
     * MSG_START.
     */
    public void startRecord() {
        recordStarted = true;
        recorder.prepareAudio();
    }

    /**
     * Frees the recorder obtained from AudioRecordManager.getInstance, after a null check.
     */
    public void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            // Only changes the look; the recording itself starts through startRecord and
            // onPrepared.
            case MotionEvent.ACTION_DOWN:
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ignored until MSG_START has set recording, so dragging before preparation
                // finishes never enters the cancel state.
                if (recording) {
                    if (checkOutOfBounds(x, y)) {
                        setState(STATE_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // No startRecord call was made for this gesture, so only the idle look is
                // restored.
                if (!recordStarted) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // Counts as too short if preparation never finished or less than about one second
                // elapsed. The bound sits just under 1 so that ten 0.1F steps, whose float sum may
                // land slightly off 1.0, still pass. MSG_RESET is delayed 500 ms so the too-short
                // dialog stays visible before it is dismissed.
                if (!recording || seconds < 0.99999F) {
                    recordDialog.showTooShort();
                    recorder.cancel();
                    handler.sendEmptyMessageDelayed(MSG_RESET, 500);
                } else {
                    if (state == STATE_RECORDING) {
                        recordDialog.dismiss();
                        recorder.stopRecording();
                        if (listener != null)
                            listener.onRecordFinished(seconds, recorder.getCurrentFilePath());
                    } else if (state == STATE_CANCEL) {
                        recorder.cancel();
                        recordDialog.dismiss();
                    }
                }
                reset();
                break;
            // When the gesture is taken away, any started recording is discarded rather than
            // delivered.
            case MotionEvent.ACTION_CANCEL:
                if (recordStarted) {
                    recorder.cancel();
                    recordDialog.dismiss();
                }
                reset();
                break;
        }

        return super.onTouchEvent(event);
    }


}
