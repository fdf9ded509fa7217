/*
 * A compound view that switches between a record button and a live amplitude display around a
 * MediaSpeechRecorder. Tapping the button asks for microphone permission. Once it is granted, the
 * view swaps to the amplitude display, starts recording to recordPath and tells the
 * RecordListener. Amplitude callbacks from the recorder feed the display. Tapping the display, or
 * calling stopRecording, stops the recorder, restores the button and idle title, and notifies the
 * listener. setRecordPath must be called before the first recording.
 */
package com.altatro.tiku.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import app.util.PermissionHelper;
import com.altatro.utils.record.MediaSpeechRecorder;
import com.altatro.utils.record.SpeechRecorder2;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

import static com.altatro.tiku.util.AudioHelper.setViewVisible;

public class SoundAmplitudeViewWrapper extends RelativeLayout {
    private TextView titleText;
    private ImageView recordButton;
    private SoundAmplitudeView amplitudeView;
    private MediaSpeechRecorder recorder;
    private String recordPath;
    private RecordListener recordListener;

    public interface RecordListener {
        public void start();
        public void onRecordStop();
    }

    /**
     * Each constructor creates the recorder before setupView, because setupView reads the
     * recorder's state for the title.
     */
    public SoundAmplitudeViewWrapper(Context context) {
        super(context);
        recorder = new MediaSpeechRecorder();
        setupView(context);
    }

    public SoundAmplitudeViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        recorder = new MediaSpeechRecorder();
        setupView(context);
    }

    public SoundAmplitudeViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recorder = new MediaSpeechRecorder();
        setupView(context);
    }

    private void bindRecordButton() {
        recordButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while already recording are ignored; stopping is done through the amplitude
                // view instead.
                if (!recorder.isRecording()) {

                    // Assumes the view's context is an Activity, as the permission request needs
                    // one.
                    final Activity activity = (Activity) v.getContext();
                    PermissionHelper.createInstance()
                            .setSuccessCallback(permissions -> onPermissionGranted(permissions))
                            .setRetryCount(1)
                            .setTitle(activity.getString(R.string.permission_reason_record))
                            .setDescription(activity.getString(R.string.permission_reason_record_refuse))
                            .request(activity, Permission.Group.MICROPHONE);
                }
            }

            // Runs only after the microphone permission succeeds, so no UI change or recording
            // happens on refusal.
            private void onPermissionGranted(List<String> permissions) {
                setViewVisible(recordButton, false);
                setViewVisible(amplitudeView, true);
                titleText.setText(R.string.tips_click_stop_wave);
                startRecording();
                // Called after startRecording, so visibility follows the recorder's real state,
                // which overrides the explicit toggles above if recording did not start.
                updateViewVisibility();
                if(recordListener != null) {
                    recordListener.start();
                }
            }
        });
    }

    private void bindAmplitudeView() {
        amplitudeView.setZOrderOnTop(true);
        // Tapping the live waveform is how the user ends a recording.
        amplitudeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
    }

    /**
     * Of the recorder callbacks, only amplitude changes are used; they are forwarded to the
     * waveform. Start, stop and evaluation results are ignored here.
     */
    private void startRecording() {
        SpeechRecorder2.RecordListener recprdListener = new SpeechRecorder2.RecordListener()
        {
            @Override
            public void onRecordStarted() {

            }

            @Override
            public void onRecordStopped(String path) {

            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }

            @Override
            public void onAmplitudeChange(int dbValue) {
                // Guards against the callback arriving when the amplitude view is absent.
                if (amplitudeView != null) {
                    amplitudeView.updateDb(dbValue);
                }
            }
        };
        recorder.startRecording(recordPath, recprdListener, 16);
    }

    private void updateViewVisibility() {
        if (recordButton != null && amplitudeView != null) {
            setViewVisible(recordButton, !recorder.isRecording());
            setViewVisible(amplitudeView, recorder.isRecording());
        }
    }

    private void updateTitleText() {
        if (titleText != null) {
            titleText.setText(recorder.isRecording() ? "点击波纹停止录制" : "点击开始录音");
        }
    }
    /**
     * Inflates the layout into this view with attach set to true, so the child lookups search the
     * inflated hierarchy. It then sets the initial title from the recorder state and wires both
     * click handlers.
     */
    private void setupView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sound_amplitude_view_wrapper_layout, this, true);
        titleText = (TextView) findViewById(R.id.tv_control_title);
        recordButton = (ImageView) findViewById(R.id.iv_start_record);
        amplitudeView = (SoundAmplitudeView) findViewById(R.id.sound_amplitude);

        updateTitleText();
        bindRecordButton();
        bindAmplitudeView();
    }

    /**
     * Does nothing unless the recorder is recording, so repeated calls do not notify the listener
     * twice.
     */
    public void stopRecording() {
        if (recorder.isRecording()) {
            updateViewVisibility();
            recorder.stop();
            setViewVisible(amplitudeView, false);
            setViewVisible(recordButton, true);
            titleText.setText("点击开始录音");
            if(recordListener != null) {
                recordListener.onRecordStop();
            }
        }
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * The path passed to the recorder on the next start; it is not checked for null here.
     */
    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }
}
