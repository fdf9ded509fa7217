/*
 * Lets the user practise pronouncing one dictionary word: it shows the word's phonetic lines with
 * tap-to-hear, records the user's voice, has the recording scored, and draws a score for the word
 * and for each phone. Capture goes through VoiceEvaluator when the engine is available at
 * construction time; otherwise VoiceRecorder writes to a temp file that startEvaluation uploads
 * through DictApi.evaluateAudio. bindWord must run before any tap or recording, because both
 * dereference currentWord. A local run goes toggleRecord, then stopAll, then startEvaluation, then
 * onEvalDone and finally showResult on the UI thread, with evalTask non-null only while a request
 * is outstanding. The panel also receives player callbacks so the play button's icons follow
 * playback of the last recording.
 */
package app.speech3;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScoreView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.callback.DictLookup;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.voice.VoiceEvaluator;
import app.voice.VoiceRecorder;
import app.voice.VoiceRecorderControl;

import androidx.annotation.NonNull;

import okhttp3.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VoiceEvalPanel implements PlayerStateCallback {
    View scorePanel;
    SoundAmplitudeView amplitudeView;
    RotateAnimation spinAnimation;
    View listenArea;
    View progressView;
    /**
     * Optional listener that receives the first evaluated word on each successful result; it is
     * never called when the result is empty.
     */
    private WordCallback wordCallback;
    VoiceRecorder recorder = new VoiceRecorder();
    ListenPlayer player = ListenPlayer.getListenPlayer();
    /**
     * Fixed at construction and shared by recording, playback and upload, so each new take
     * overwrites the previous one.
     */
    private String recordPath;
    /**
     * Keeps the constructor's lineHigh; a positive value makes showResult rescale the phone score
     * views it may have just inflated.
     */
    private int layoutMode;
    VoiceEvaluator evaluator = new VoiceEvaluator(false);
    /**
     * Decided once in the constructor; it selects the recorder, the isRecording source, the stop
     * path and whether startEvaluation uploads anything.
     */
    private boolean isOnlineMode = false;
    private View rootView;
    private View startButton, resultPanel, feedbackPanel, restartButton;
    private ViewGroup phoneContainer;
    private TextView wordTitle, primaryText, secondaryText, amplitudeLabel;
    private ImageView primaryIcon, secondaryIcon, playButton;
    /**
     * Non-null from a successful evaluateAudio call until onEvalDone clears it; while set,
     * startEvaluation refuses to send again and the start button acts as cancel.
     */
    private Call evalTask;
    /**
     * Set by bindWord: 0 for no phonetics, 1 for both lines, 2 for the primary line only, 3 for
     * the secondary line only, 4 when the app locale does not match; the read-aloud listener
     * branches on it.
     */
    private int displayMode;
    private DBIndex currentWord;
    /**
     * When true, the phonetic views are disabled by showRecordingUi and re-enabled by
     * restoreControls, so taps cannot start read-aloud during a recording.
     */
    public boolean dualMode = false;

    public interface WordCallback {
        void onWordReady(@NonNull VoiceEvaluationResult.Word word);
    }

    public View getRootView() {
        return rootView;
    }

    public VoiceEvalPanel(View root) {
        this(root, 0);
    }

    /**
     * lineHigh greater than zero turns on the enlarged-text layout; the single-argument
     * constructor passes 0, which keeps the default sizes.
     */
    public VoiceEvalPanel(View root, int lineHigh) {
        isOnlineMode = VoiceEvaluator.isEngineAvailable();
        this.layoutMode = lineHigh;
        rootView = root.findViewById(R.id.evalPanel);
        wordTitle = root.findViewById(R.id.id);
        primaryText = root.findViewById(R.id.primaryPhonetic);
        secondaryText = root.findViewById(R.id.secondaryPhonetic);
        primaryIcon = root.findViewById(R.id.primaryPhoneticIcon);
        secondaryIcon = root.findViewById(R.id.secondaryPhoneticIcon);
        TextView soundMethodTitle = root.findViewById(R.id.wc);
        EuSpinner soundMethodSpinner = root.findViewById(R.id.soundMethodSpinner);
        // With the flag off, primaryText and primaryIcon are re-pointed at the inline views, so
        // every later use (listeners, bindWord, scaling) acts on the single-line views. The
        // two-line views are made INVISIBLE, not GONE, so they keep their space in the layout.
        if (!DictLookup.webDebugEnabled) {
            // 单行音标：改用单行视图，隐藏两行视图
            primaryText = root.findViewById(R.id.inlinePhonetic);
            primaryIcon = root.findViewById(R.id.inlinePhoneticIcon);
            root.findViewById(R.id.primaryPhonetic).setVisibility(View.INVISIBLE);
            root.findViewById(R.id.primaryPhoneticIcon).setVisibility(View.INVISIBLE);
            secondaryText.setVisibility(View.INVISIBLE);
            secondaryIcon.setVisibility(View.INVISIBLE);
        } else {
            // 显示发音选择框
            String[] labels = new String[]{rootView.getContext().getString(R.string.stringIdNoPrimary), rootView.getContext().getString(R.string.stringIdNoSecondary)};

            int textSize;
            // Caps the enlarged size at 21 sp, so a font offset of 25 gives 21 and one of 18 gives
            // 18; without enlargement, or with no offset, 14 sp is used.
            if (lineHigh > 0 && TextSizeUtil.fontOffsetSecondary > 0) {
                textSize = Math.min(TextSizeUtil.fontOffsetSecondary, 21);
            } else {
                textSize = 14;
            }
            //测量文字宽度
            TextPaint textPaint = new TextPaint();
            // Converts sp to pixels with the display metrics so the measured width matches what
            // the spinner will draw.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, rootView.getResources()
                    .getDisplayMetrics()));
            float textWidth = 0;
            for (int i = 0; i < 2; ++i) {
                textWidth = Math.max(textWidth, textPaint.measureText(labels[i]));
            }
            soundMethodTitle.setVisibility(View.VISIBLE);
            soundMethodSpinner.setVisibility(View.VISIBLE);
            //添加音标选择框事件
            soundMethodSpinner.titleList(labels).valueList(new String[]{String.valueOf(true), String.valueOf(false)})
                    .defaultValue(String.valueOf(false))
                    .spKey(StringDecoder.decode(new byte[]{}, new byte[]{})).valueType(3).setDefaultTextSize(textSize).build();
        }
        //单词发音
        View.OnClickListener voiceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every phonetic view shares this listener, so the branch uses the view id to tell
                // the primary or inline line from the secondary line.
                int id = v.getId();
                if (id == R.id.primaryPhoneticIcon || id == R.id.primaryPhonetic || id == R.id.inlinePhoneticIcon
                        || id == R.id.inlinePhonetic) {
                    // Mode 3 reads the word with the decoded prefix, and mode 4 reads the bare
                    // word. Otherwise the half of listenArea last touched picks the text.
                    if (displayMode == 3) {
                        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWord.word;
                        ReadAloudManager.getInstance3().tryRead(text);
                    } else {
                        if (displayMode == 4) {
                            ReadAloudManager.getInstance3().tryRead(currentWord.word);
                        } else {
                            // A null tag means no ACTION_DOWN has been seen yet, and it is treated
                            // the same as a touch on the left half.
                            boolean isLeft = listenArea.getTag() == null || !((Boolean) listenArea.getTag());
                            String text;

                            if (isLeft) {
                                text = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWord.word;
                            } else {
                                text = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWord.word;
                            }
                            ReadAloudManager.getInstance3().tryRead(text);
                        }
                    }
                } else if (id == R.id.secondaryPhoneticIcon || id == R.id.secondaryPhonetic) {
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWord.word;
                    ReadAloudManager.getInstance3().tryRead(text);
                }
            }
        };
        primaryIcon.setOnClickListener(voiceListener);
        secondaryIcon.setOnClickListener(voiceListener);
        primaryText.setOnClickListener(voiceListener);
        secondaryText.setOnClickListener(voiceListener);
        // The empty click listener makes listenArea clickable, so it keeps getting the later
        // events of a gesture after ACTION_DOWN.
        listenArea = root.findViewById(R.id.ld);
        listenArea.setOnClickListener((v) -> {
            // do not remove this listener
            // it makes the view clickable so it keeps receiving touch events
        });

        // Stores in the tag whether the press landed right of centre, using integer half-width:
        // with a width of 300 and x = 200, 200 > 150 stores true. Returning false leaves the event
        // to normal click handling.
        listenArea.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listenArea.setTag(event.getX() > listenArea.getWidth() / 2);
            }
            return false;
        });

        // The panel's own id matches none of the listener's branches, so a tap on the panel
        // background is consumed without reading anything.
        root.findViewById(R.id.evalPanel).setOnClickListener(voiceListener);
        // The temp file name depends on the mode, so online and local recordings never share a
        // file.
        if (isOnlineMode) {
            recordPath = LocalStorage.getTempPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            recordPath = LocalStorage.getTempPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        startButton = rootView.findViewById(R.id.startRecordButton);

        progressView = rootView.findViewById(R.id.evalProgress);
        // Spins around the view's own centre once per second at constant speed. It repeats until
        // onEvalDone or resetState calls clearAnimation.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        spinAnimation.setDuration(1000L);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());

        resultPanel = rootView.findViewById(R.id.resultPanel);
        scorePanel = rootView.findViewById(R.id.scorePanel);
        phoneContainer = rootView.findViewById(R.id.phoneContainer);
        amplitudeView = rootView.findViewById(R.id.amplitudeView);
        amplitudeLabel = rootView.findViewById(R.id.amplitudeLabel);
        // Puts the amplitude SurfaceView above the window surface so its drawing is not covered by
        // the panel's other views.
        amplitudeView.setZOrderOnTop(true);

        feedbackPanel = rootView.findViewById(R.id.feedbackPanel);
        restartButton = rootView.findViewById(R.id.restartButton);
        playButton = rootView.findViewById(R.id.playButton);
        // The margin code casts the icons' layout params to the parent's type: LinearLayout for
        // the two-line views and RelativeLayout for the inline one. The two branches therefore
        // follow the same flag that chose the views.
        if (lineHigh > 0) {
            TextView scoreTitle = feedbackPanel.findViewById(R.id.r7);
            TextView promptLabel = feedbackPanel.findViewById(R.id.t7);
            // 二级大标题
            TextSizeUtil.applyTextSizeWithLimit(3,28,wordTitle);
            // 二级小标题
            TextSizeUtil.applySecondaryTextSizeWithLimit(-3,25,amplitudeLabel,scoreTitle,promptLabel);
            // 二级音标框标题
            TextSizeUtil.applySecondaryTextSizeWithLimit(0,21,soundMethodTitle);
            // 二级音标文字
            TextSizeUtil.applyTextSizeWithLimit(-3,25,primaryText,secondaryText);
            // 二级音标icon
            // 去掉图标内边距
            primaryIcon.setPadding(0,0,0,0);
            secondaryIcon.setPadding(0,0,0,0);
            if (DictLookup.webDebugEnabled) {
                LinearLayout.LayoutParams  iconParam = (LinearLayout.LayoutParams)primaryIcon.getLayoutParams();
                LinearLayout.LayoutParams  iconParam2 = (LinearLayout.LayoutParams)secondaryIcon.getLayoutParams();
                iconParam.setMarginEnd(EuUtil.dpToPx(6.0));
                iconParam2.setMarginEnd(EuUtil.dpToPx(6.0));
                primaryIcon.setLayoutParams(iconParam);
                secondaryIcon.setLayoutParams(iconParam2);
                TextSizeUtil.scaleImageViewSize(secondaryIcon,secondaryText,14,18);
            } else {
                RelativeLayout.LayoutParams  iconParam = (RelativeLayout.LayoutParams)primaryIcon.getLayoutParams();
                iconParam.setMarginEnd(EuUtil.dpToPx(6.0));
                primaryIcon.setLayoutParams(iconParam);
            }
            // 调节主题图标大小
            TextSizeUtil.scaleImageViewSize(primaryIcon,primaryText,14,18);
        }
        // The surface is destroyed when the amplitude view leaves the screen, for example when
        // hideAmplitude sets it GONE, so restoreControls then brings back the result panel and
        // start button.
        amplitudeView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                restoreControls();
            }
        });

        // Dispatches the panel buttons. While a request is outstanding the start button cancels it
        // and stops everything. Tapping the amplitude view ends a recording and submits it, and
        // the restart button records again.
        View.OnClickListener panelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.startRecordButton) {
                    if (evalTask != null) {
                        evalTask.cancel();
                        stopAll();
                    } else {
                        toggleRecord();
                    }
                } else if (id == R.id.restartButton) {
                    toggleRecord();
                } else if (id == R.id.amplitudeView) {
                    stopAll();
                    startEvaluation();
                } else if (id == R.id.playButton) {
                    togglePlayback();
                }
            }
        };
        startButton.setOnClickListener(panelListener);
        amplitudeView.setOnClickListener(panelListener);
        restartButton.setOnClickListener(panelListener);
        playButton.setOnClickListener(panelListener);
    }

    /**
     * Online mode reads the evaluator's own flag; local mode asks the recorder, so the answer
     * always comes from whichever component is capturing.
     */
    public boolean isRecording() {
        if (isOnlineMode) {
            return evaluator.recording;
        }
        return recorder.isRecording();
    }

    public void setWordCallback(WordCallback wordCallback) {
        this.wordCallback = wordCallback;
    }

    /**
     * Hides score and feedback and shows the live amplitude, turning the panel into its recording
     * state.
     */
    public void showRecordingUi() {
        resultPanel.setVisibility(View.GONE);
        scorePanel.setVisibility(View.GONE);
        feedbackPanel.setVisibility(View.GONE);
        amplitudeView.setVisibility(View.VISIBLE);
        amplitudeLabel.setVisibility(View.VISIBLE);
        if (dualMode) {
            primaryIcon.setEnabled(false);
            primaryText.setEnabled(false);
            if (secondaryIcon.getVisibility() == View.VISIBLE) {
                secondaryIcon.setEnabled(false);
                secondaryText.setEnabled(false);
            }
        }
    }

    /**
     * Stops any capture and then clears the spinner and score views, so the start button is the
     * only action left.
     */
    public void resetState() {
        //结束录音
        stopAll();

        //清除按钮状态
        progressView.clearAnimation();
        scorePanel.setVisibility(View.GONE);
        feedbackPanel.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
    }

    /**
     * Compares references, so rebinding the same DBIndex object keeps an ongoing recording and
     * result, while a different object resets the panel first.
     */
    public void bindWord(Context context, DBIndex word) {
        if (currentWord != null && currentWord != word) {
            resetState();
        }
        currentWord = word;
        wordTitle.setText(word.word);
        // Every phonetic view starts GONE and displayMode starts at 0; only the branches below
        // reveal views. When both spellings are empty, all four stay hidden.
        displayMode = 0;
        primaryText.setVisibility(View.GONE);
        secondaryText.setVisibility(View.GONE);
        primaryIcon.setVisibility(View.GONE);
        secondaryIcon.setVisibility(View.GONE);
        // The dictionary's two phonetic spellings are shown only when the decoded tag equals the
        // app's locale string; any other locale goes to mode 4 with a single line.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(context.getString(R.string.stringIdLocaleTag))) {
            String primaryTitle = context.getString(R.string.stringIdPrimaryLabel);
            String secondaryTitle = context.getString(R.string.stringIdSecondaryLabel);
            String primarySpell = DictLookup.getPhoneticText(currentWord, true);
            String secondarySpell = DictLookup.getPhoneticText(currentWord, false);

            if (!TextUtils.isEmpty(primarySpell) || !TextUtils.isEmpty(secondarySpell)) {
                if (!TextUtils.isEmpty(primarySpell) && !TextUtils.isEmpty(secondarySpell)) {
                    displayMode = 1;
                    // A spelling that AppUtils.isLineTypeOne accepts is replaced by the
                    // placeholder label instead of being prefixed with its title; for example, a
                    // primary spelling of "ab" that it rejects becomes the primary title, a space
                    // and "ab".
                    if (AppUtils.isLineTypeOne(primarySpell)) {
                        primarySpell = context.getString(R.string.stringIdNoPrimary);
                    } else {
                        primarySpell = primaryTitle + " " + primarySpell;
                    }
                    if (AppUtils.isLineTypeOne(secondarySpell)) {
                        secondarySpell = context.getString(R.string.stringIdNoSecondary);
                    } else {
                        secondarySpell = secondaryTitle + " " + secondarySpell;
                    }

                    primaryText.setVisibility(View.VISIBLE);
                    secondaryText.setVisibility(View.VISIBLE);
                    primaryIcon.setVisibility(View.VISIBLE);
                    secondaryIcon.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(primarySpell)) {
                        displayMode = 2;
                        if (AppUtils.isLineTypeOne(primarySpell)) {
                            primarySpell = context.getString(R.string.stringIdNoPrimary);

                        } else {
                            primarySpell = primaryTitle + " " + primarySpell;
                        }
                    } else {
                        // Mode 3 still reveals only the primary views; the click listener reads
                        // the prefixed word for this mode whatever text those views hold.
                        displayMode = 3;

                        if (AppUtils.isLineTypeOne(secondarySpell)) {
                            secondarySpell = context.getString(R.string.stringIdNoSecondary);
                        } else {
                            secondarySpell = secondaryTitle + " " + secondarySpell;
                        }
                    }
                    primaryText.setVisibility(View.VISIBLE);

                    primaryIcon.setVisibility(View.VISIBLE);
                }
            }
            primaryText.setText(primarySpell);
            secondaryText.setText(secondarySpell);
        } else {
            displayMode = 4;
            primaryText.setVisibility(View.VISIBLE);

            primaryIcon.setVisibility(View.VISIBLE);
            // In this locale only the second phonetic spelling is shown, falling back to the "no
            // phonetic" string when it is empty.
            String str = DictLookup.getPhoneticText(currentWord, false);
            if (TextUtils.isEmpty(str)) {
                str = context.getString(R.string.stringIdNoPhonetic);
            }

            primaryText.setText(str);
        }
        currentWord = word;
    }

    /**
     * Starts the player only when it is idle and the recording file exists, passing this panel as
     * the callback that later resets the icon. The icon switches to "playing" even when nothing
     * was started.
     */
    public void playRecording() {
        if (!player.isPlaying()) {
            if (new File(recordPath).exists()) {
                player.play(recordPath, false, VoiceEvalPanel.this);
            }
        }

        playButton.setBackgroundResource(R.drawable.drawableIdPlayingBackground);
        playButton.setImageResource(R.drawable.drawableIdPlayingIcon);
    }

    /**
     * Playback is stopped first so the player and the recorder never use the same file at once. On
     * failure a toast is shown and the UI stays as it was.
     */
    public void toggleRecord() {
        stopPlayback();
        boolean success = isOnlineMode ? startOnlineRecord() : startLocalRecord();
        if (!success) {
            ToastUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext().
                    getString(R.string.stringIdRecordFailed), 0);
            return;
        }

        showRecordingUi();
    }

    /**
     * Recreates the evaluator if it was cleared and always reports success; progress and results
     * come back through VoiceEvalRecordCallback.
     */
    private boolean startOnlineRecord() {
        if (evaluator == null) {
            evaluator = new VoiceEvaluator(false);
        }
        evaluator.startEvaluation(recordPath, currentWord.word, new VoiceEvalRecordCallback(VoiceEvalPanel.this));
        return true;
    }

    /**
     * The start time is captured before any file work, so the 60-second limit counts from the
     * call. An existing file is deleted and recreated empty so the new take does not append to the
     * old one.
     */
    private boolean startLocalRecord() {
        final long startTime = System.currentTimeMillis();
        if (recorder.isRecording()) {
            recorder.stop();
        }
        File recordFile = new File(recordPath);
        if (recordFile.exists()) {
            recordFile.delete();

            try {
                recordFile.createNewFile();
            } catch (Exception e) {
                e.getStackTrace();
                ToastUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext().
                        getString(R.string.stringIdRecordFailed), 0);
                return false;
            }
        }

        return recorder.start(recordPath, new VoiceRecorderControl.RecordCallback() {
            boolean timedOut = false;

            @Override
            public void onRecordStarted() {

            }

            // timedOut makes the limit fire only once; later amplitude reports are ignored.
            // Integer seconds mean 60.9 s gives 60 and keeps recording, while 61 s gives 61 and
            // triggers the stop.
            @Override
            public void onAmplitudeChange(int db) {
                if (timedOut) {
                    return;
                }
                // 录音超过60秒自动停止并评测
                if ((System.currentTimeMillis() - startTime) / 1000 > 60) {
                    timedOut = true;
                    // Posting to the view runs stopAll and startEvaluation on the UI thread, which
                    // they need because both change views.
                    amplitudeView.post(new Runnable() {
                        @Override
                        public void run() {
                            stopAll();
                            startEvaluation();
                        }
                    });
                } else {
                    amplitudeView.updateDb(db);
                }
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }

            @Override
            public void onRecordStopped(String path) {

            }
        }, 16);
    }

    /**
     * Posted so it can be called from any thread; hiding the SurfaceView also triggers
     * surfaceDestroyed and so restoreControls.
     */
    private void hideAmplitude() {
        amplitudeView.post(new Runnable() {
            @Override
            public void run() {
                amplitudeView.setVisibility(View.GONE);
                amplitudeLabel.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Pauses the player rather than releasing it, and always shows the idle icon, even when
     * nothing was playing.
     */
    public void stopPlayback() {
        if (player.isPlaying()) {
            player.pause();
        }

        playButton.setBackgroundResource(R.drawable.drawableIdIdleBackground);
        playButton.setImageResource(R.drawable.drawableIdIdleIcon);
    }

    /**
     * When a recording is playing, a tap also runs stopAll, which restores the controls and hides
     * the amplitude view.
     */
    private void togglePlayback() {
        if (player.isPlaying()) {
            stopPlayback();
            stopAll();
        } else {
            playRecording();
        }
    }

    /**
     * In online mode with no evaluator this returns before restoreControls and hideAmplitude,
     * leaving the views unchanged.
     */
    public void stopAll() {
        if (isOnlineMode) {
            if (evaluator == null) {
                return;
            }
            evaluator.stop();
        } else {
            if (recorder.isRecording()) {
                recorder.stop();
            }
        }

        restoreControls();
        hideAmplitude();
    }

    /**
     * Requests the score for a local recording. It refuses when a request is already outstanding,
     * in online mode (whose evaluator delivers results by callback), and when the file is missing
     * or unreadable, so each guard returns without touching the UI.
     */
    public void startEvaluation() {
        if (evalTask != null) {
            return;
        }
        if (isOnlineMode) {
            return;
        }
        File recordFile = new File(recordPath);
        if (!recordFile.exists() || !recordFile.canRead()) {
            return;
        }
        // The locale string is used twice: on its own as the language argument, and inside the
        // reference text between the decoded prefixes.
        String locale = rootView.getResources().getString(R.string.stringIdLocaleTag);
        String refText = StringDecoder.decode(new byte[]{}, new byte[]{}) + locale +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + currentWord.word;
        evalTask = DictApi.getInstance().evaluateAudio(locale, refText, currentWord.word, recordFile,
                false, new ResultCallback<VoiceEvaluationResult>() {
                    @Override
                    public void onResult(VoiceEvaluationResult result) {
                        onEvalDone(result);
                    }

                    @Override
                    public void onFailure(int code, Exception err) {
                        onEvalDone(null);
                    }
                });

        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation(spinAnimation);
        ToastUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext().
                getString(R.string.W8), 0);
    }

    /**
     * Both the success and failure paths end here with null on failure. The work is posted so view
     * changes run on the UI thread.
     */
    private void onEvalDone(final VoiceEvaluationResult result) {
        progressView.post(new Runnable() {
            @Override
            public void run() {
                progressView.clearAnimation();
                progressView.setVisibility(View.GONE);
                // A task the start button cancelled drops its result. Clearing evalTask afterwards
                // allows the next submission.
                if (evalTask == null || !evalTask.isCanceled()) {
                    showResult(result);
                }
                evalTask = null;
            }
        });
    }

    /**
     * An empty or malformed result shows a toast and resets the panel. Otherwise the first word
     * goes to the callback and every word adds to the average score and the phone list.
     */
    final void showResult(VoiceEvaluationResult evaluationResult) {
        //刷新评测分数，没有则提示并复位按钮状态
        if (evaluationResult == null || evaluationResult.result == null ||
                evaluationResult.result.words == null || evaluationResult.result.words.length == 0) {
            ToastUtils.showToast(JniApi.getAppContext(), JniApi.getAppContext()
                    .getString(R.string.S8), 0);
            resetState();
        } else {
            // 回调评测结果中的单词
            if (wordCallback != null) {
                wordCallback.onWordReady(evaluationResult.result.words[0]);
            }
            //显示分数及重新评测按钮
            scorePanel.setVisibility(View.VISIBLE);
            feedbackPanel.setVisibility(View.VISIBLE);

            startButton.setVisibility(View.GONE);

            // Child 0 of phoneContainer is the word score view and children 1 onward are reused
            // phone views. After each word, phoneViewCount − 1 is the number of phone views still
            // free, and missing ones are inflated. For example, with 1 child and words of 3 and 2
            // phones, the count becomes 1+3−3 = 1 and then 1+2−2 = 1, ending with 6 children for 5
            // phones.
            int phoneViewCount = phoneContainer.getChildCount();
            List<VoiceEvaluationResult.Phone> phones = new ArrayList<>();
            float totalWordScore = 0;
            for (int i = 0; i < evaluationResult.result.words.length; ++i) {
                VoiceEvaluationResult.Word word = evaluationResult.result.words[i];

                totalWordScore += word.score;

                if (word.phones != null) {
                    phones.addAll(Arrays.asList(word.phones));
                    if (word.phones != null && word.phones.length > phoneViewCount - 1) {
                        int newPhoneCount = (word.phones.length - phoneViewCount + 1);
                        for (int j = 0; j < newPhoneCount; ++j) {
                            // 音标视图不够时动态添加
                            LayoutInflater.from(phoneContainer.getContext()).inflate(R.layout.layoutIdFortyNine,
                                    phoneContainer, true);
                            phoneViewCount += 1;
                        }
                    }
                    phoneViewCount -= word.phones.length;
                }
            }
            // The average of the word scores on a 0–1 scale; for example, 0.5 and 0.9 give 0.7,
            // shown as "70".
            float avgWordScore = totalWordScore / evaluationResult.result.words.length;
            // 隐藏相关布局
            int phoneEleCount = phoneContainer.getChildCount();
            // Hides every phone view first, so views left from a longer earlier result stay hidden
            // when fewer phones are shown this time.
            for (int i = 1; i < phoneEleCount; ++i) {
                phoneContainer.getChildAt(i).setVisibility(View.GONE);
            }

            Resources res = phoneContainer.getContext().getResources();
            // A nonzero stored speaker id switches to the alternate green and red colours; orange
            // is the same for both.
            int speakerId = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            int green = speakerId == 0 ? res.getColor(R.color.colorId2131100319) : res.getColor(R.color.colorIdHighAlt);
            int orange = res.getColor(R.color.colorId2131100322);
            int red = speakerId == 0 ? res.getColor(R.color.colorId2131100320) : res.getColor(R.color.colorId2131100321);
            ViewGroup wordViewGroup = (ViewGroup) phoneContainer.getChildAt(0);
            ScoreView scoreView = wordViewGroup.findViewById(R.id.wordScoreView);
            TextView wordTitle = wordViewGroup.findViewById(R.id.wordScoreText);
            // Below 0.3 is red, below 0.6 orange, otherwise green; an average of 0.45 is drawn
            // orange with the text "45".
            int color = (avgWordScore < 0.3f) ? red : (avgWordScore < 0.6) ? orange : green;
            wordTitle.setText(String.valueOf((int) (avgWordScore * 100)));
            scoreView.setScorePercent(avgWordScore);
            scoreView.startScoreAnimation();
            scoreView.setForegroundColor(color);
            //显示音标
            for (int i = 0; i < phones.size(); ++i) {
                // Phone i goes into child i + 1, which the growth loop above guarantees exists.
                // Each phone layout holds its ScoreView at index 0 and its label at index 1.
                ViewGroup phoneGroup = (ViewGroup) phoneContainer.getChildAt(i + 1);
                phoneGroup.setVisibility(View.VISIBLE);
                ScoreView phoneScoreView = (ScoreView) phoneGroup.getChildAt(0);
                TextView phoneScore = (TextView) phoneGroup.getChildAt(1);
                float score = phones.get(i).score;
                if (score < 0.3F) {
                    phoneScoreView.setForegroundColor(red);
                } else if (score < 0.6) {
                    phoneScoreView.setForegroundColor(orange);
                } else {
                    phoneScoreView.setForegroundColor(green);
                }
                phoneScore.setText(phones.get(i).phone);
                phoneScoreView.setScorePercent(score);
                phoneScoreView.startScoreAnimation();
            }
            // Scaling runs after the inflation above so newly added phone views get the same
            // enlarged text.
            if (layoutMode > 0) {
                // 控制二级标题缩放的工具类方法
                TextSizeUtil.applySecondaryTextSizeRecursive(phoneContainer,-3,12,25);
            }
        }
    }

    /**
     * The start button comes back only while no result is shown, so a visible feedback panel keeps
     * the restart button as the way to record again.
     */
    private void restoreControls() {
        resultPanel.setVisibility(View.VISIBLE);
        if (feedbackPanel.getVisibility() != View.VISIBLE) {
            startButton.setVisibility(View.VISIBLE);
        }
        if (dualMode) {
            primaryIcon.setEnabled(true);
            primaryText.setEnabled(true);
            if (secondaryIcon.getVisibility() == View.VISIBLE) {
                secondaryIcon.setEnabled(true);
                secondaryText.setEnabled(true);
            }
        }
    }

    /**
     * Finished or failed playback resets the play button to idle through stopPlayback.
     */
    @Override
    public void onAudioComplete() {
        stopPlayback();
    }

    @Override
    public void onError(Exception e) {
        stopPlayback();
    }

    @Override
    public void progressChanged(int progress, int totalTime) {
        playButton.setBackgroundResource(R.drawable.drawableIdIdleBackground);
        playButton.setImageResource(R.drawable.drawableIdIdleIcon);
    }
}
