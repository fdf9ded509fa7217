package com.altatro.daily.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.altatro.activity.PrivacyActivity;
import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.NumberDrawable;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.WaveDrawable;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.AppExecutor;
import app.util.CrashLog;
import app.util.PermissionHelper;

import app.env.ConfigKeys;

import app.callback.AppConfig;
import app.callback.DictLookup;
import callback.ResultCallback;
import callback.ServerConfig;
import app.callback.StringDecoder;

import app.speech3.AppUtils;
import app.speech3.ReadAloudManager;
import app.speech3.ShareHelper;
import app.speech3.ToastUtils;

import app.input.dpad.SoundPlayer;

import app.voice.VoiceRecorderControl;
import app.voice.VoiceEvaluator;
import app.voice.VoiceRecorder;

import app.speech2.TtsManager;

import app.device.DeviceInfo;

import options.ActionOptions;

import okhttp3.Call;

/**
 * Handles clicks for every button through one onClick switch. As the PlayerStateCallback of the
 * shared ListenPlayer, its onAudioComplete resets the play UI.
 */
public class RecordingActivity extends BaseActivity implements View.OnClickListener, PlayerStateCallback {

    /**
     * Extra key for a serialized DailyPagersModel. When the intent has it, initRecordingData shows
     * only that one card.
     */
    public static String INTENT_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean extra key. When true, showRank can reveal the rank button, and uploadAudio evaluates
     * with targetType 1 instead of 0.
     */
    public static String INTENT_RECORDING_DAILY_SENTENCE_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Intent values for mediaInfo, type, source and voice are read in initView. onPlayClick falls
     * back to them when a card leaves its own value null, and readByVoice uses voice to pick the
     * speech voice.
     */
    private String mediaInfo;
    private String type;
    private String source;
    private String voice;
    /**
     * Records which audio the shared player was last asked to play, the card's source or the
     * user's recording, so stop logic can restore the matching button.
     */
    private final int PLAY_TYPE_SOURCE = 0;
    private final int PLAY_TYPE_VOICE = 1;
    private int currentPlayType = PLAY_TYPE_SOURCE;

    RecordingCardAdapter mAdapter;
    ReaderExplainPopupView exm;

    /**
     * Tracks the card currently shown. initRecordingData sets it and onPageSelected updates it.
     */
    private DailyPagersModel targetDaily;
    /**
     * Directory for recordings, kept under the temp path. checkFile creates it before each
     * recording.
     */
    private File filePath;
    /**
     * Fallback recorder, used only when VoiceEvaluator.isEngineAvailable() is false.
     */
    VoiceRecorder basicRecorder = new VoiceRecorder();
    /**
     * Set when a recording is abandoned by a page change, back press or stop, so late results are
     * dropped in handleResult and uploadAudio. Because the field is volatile, a write on one
     * thread is seen by callbacks on other threads.
     */
    volatile boolean cancleEvaluation;
    ViewPager mViewPager;
    View mSense1;
    View mSense1BottomBar;
    View mSense2;
    View hintText;
    View rankButton;
    View mSense2BottomBar;
    ImageView prevSentenceButton;
    ImageView nextSentenceButton;
    ImageView playButton;
    ImageView playRecordButton;
    AppButton shareButton;
    ImageView sense1RecordButton;
    ImageView sense1RecordButtonLoading;
    ImageView sense2RecordButton;
    SoundAmplitudeView mSoundView;
    /**
     * Shared player instance. continueOnCreate pauses it if it is already playing when this screen
     * opens.
     */
    ListenPlayer player = ListenPlayer.getListenPlayer();

    /**
     * The adapter reports a tap on a card's translation here, and it is forwarded to playTrans.
     */
    private RecordingCardAdapter.ActionCallback callback = new RecordingCardAdapter.ActionCallback() {

        @Override
        public void onTransClick() {
            playTrans();
        }
    };

    /**
     * True only while the card text is being spoken by speech rather than played as an mp3.
     * stopPlay clears it and releases TtsManager.
     */
    boolean isPlay = false;

    /**
     * Sound-pool id of the effect that onVoiceEvaluationResult plays after a score above 40.
     */
    int mSoundeffectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and before any content is set,
        // or the request throws.
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        // Only a fresh start goes through the privacy check. A recreated activity continues
        // straight away.
        if (savedInstanceState == null) {
            // If allowed, the activity handed back as target, when there is one, is finished and
            // setup continues. If refused, this screen closes.
            PrivacyActivity.checkPrivacy(this, (isAllow, target) -> {
                if (isAllow) {
                    if (target != null) {
                        target.finish();
                    }
                    continueOnCreate();
                } else {
                    finish();
                }
            });
        } else {
            continueOnCreate();
        }
    }

    private void continueOnCreate() {
        // Phones are held in portrait. Tablets keep free rotation.
        if (!DeviceInfo.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        setContentView(R.layout.activity_recording);
        // mutate gives this screen its own copy of the drawable, so the colour filter does not
        // tint other users of the same resource.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_navigation_back).mutate();
        TypedValue tv = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.toolbar_icon_color, tv, true);
        drawable.setColorFilter(tv.data, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(drawable);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // All recordings live in this folder. getSavePath names one file per card inside it.
        filePath = new File(LocalStorage.getTempPath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initView();
        if (player.isPlaying()) {
            player.pause();
        }
        SoundPlayer.init(this.getApplicationContext());
        // The effect is loaded once here and played by id later.
        mSoundeffectId = SoundPlayer.soundPool.load(this.getApplicationContext(), R.raw.sound_effect, 1);
        applyCustomTransition();
    }

    /**
     * On API 21+, after the shared-element enter transition ends, reveals reveal_view with a
     * circle that grows from the middle of its bottom edge. For a view spanning 0..1080 by
     * 0..1920, the circle starts at (540, 1920) and grows from radius 10 to 1920, the larger of
     * width and height.
     */
    @TargetApi(21)
    private void applyCustomTransition() {
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
                    List<View> sharedElementSnapshots) {
                View lastPagerView = findViewById(R.id.reveal_view);
                int cx = (lastPagerView.getLeft() + lastPagerView.getRight()) / 2;
                int cy = lastPagerView.getBottom();
                int finalRadius = Math.max(lastPagerView.getWidth(), lastPagerView.getHeight());
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(lastPagerView, cx, cy, 10F, finalRadius);
                lastPagerView.setVisibility(View.VISIBLE);
                circularReveal.start();
                // The listener is added after start and only calls the super method.
                circularReveal.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });

            }
        });
    }

    /**
     * Makes sure filePath is a directory. A plain file at that path is deleted and replaced by a
     * directory, and an existing directory returns true. A false result, from a failed mkdir,
     * makes both record methods return before recording.
     */
    private boolean checkFile() {
        if (filePath.exists()) {
            if (!filePath.isDirectory()) {
                filePath.delete();
                return filePath.mkdir();
            }
        } else {
            return filePath.mkdir();
        }
        return true;
    }

    /**
     * Builds the rank page URL from ServerConfig.baseUrl and AppConfig.RANK_URL_FORMAT, filled
     * with the app-name title, a date title built by audioMeter from the current card's addDate,
     * and the user id. The user id is empty when not logged in. A non-empty voiceId is appended
     * after a fixed separator, and openRank passes "" so none is added.
     */
    private String getUrl(String voiceId) {
        DailyPagersModel line = getCurrentItem().dailyPagersModel;
        String uid;
        String title = getResources().getString(R.string.rank_app_name);
        String dateText = audioMeter.buildFileTitle(1, line.addDate, "");
        if (NativeSettings.isLoggedIn()) {
            uid = NativeSettings.getUserId();
        } else {
            uid = "";
        }
        String url = ServerConfig.baseUrl + String.format(AppConfig.RANK_URL_FORMAT, title, dateText, uid);
        if (!TextUtils.isEmpty(voiceId)) {
            return url + StringDecoder.decode(new byte[]{}, new byte[]{}) + voiceId;
        } else {
            return url;
        }
    }

    /**
     * Evaluator used for live evaluation, for file evaluation in uploadAudio, and for the date
     * title in getUrl.
     */
    VoiceEvaluator audioMeter = new VoiceEvaluator(true);

    /**
     * Fallback recording path, used when the evaluation engine is unavailable. It stops any
     * playback first, then records into this card's file and later evaluates it through stopRecord
     * and uploadAudio.
     */
    private void startRecord() {
        if (isPlay) {
            stopPlay();
        }
        if (player.isPlaying() || player.isPreparing()) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                stopPlay();
            } else {
                stopPlayRecord();
            }
        }
        // Reset so the result of this new recording is not discarded.
        cancleEvaluation = false;
        if (!checkFile()) {
            return;
        }

        // An old recording of this card is removed first, so a failed start cannot leave stale
        // audio for playback or upload.
        deleteCurrentRecordFile();

        String renameFilePath = getSavePath();
        // Start time for the 60-second limit checked in onAmplitudeChange.
        long startTime = System.currentTimeMillis();
        boolean result = basicRecorder.start(renameFilePath, new VoiceRecorderControl.RecordCallback() {

            // Makes sure the automatic stop is posted once, even though amplitude callbacks keep
            // arriving until the recorder stops.
            boolean isTimeOut = false;

            @Override
            public void onRecordStopped(String filename) {
            }

            @Override
            public void onRecordStarted() {
            }

            @Override
            public void onAmplitudeChange(int database) {
                if (isTimeOut)
                    return;
                // stop automatically after 60 seconds of recording
                if ((System.currentTimeMillis() - startTime) / 1000 > 60) {
                    // The limit uses whole seconds with a strict compare. At 60999 ms elapsed the
                    // value is 60 and recording continues, and from 61000 ms it is 61 and the stop
                    // fires.
                    isTimeOut = true;
                    // stopRecord changes views, so it is run on the UI thread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            stopRecord();
                        }
                    });

                } else {
                    mSoundView.updateDb(database);
                }
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }
        }, 16);
        // If the recorder fails to start, stopRecord is still called. In this path it reaches
        // uploadAudio, which returns early when no readable file exists.
        if (!result) {
            EuUtil.showToast(this, R.string.record_failed);
            stopRecord();
        } else {
            onStartRecord();
        }
    }

    /**
     * Entry point of the record button, reached only after the audio permission is granted. It
     * uses live evaluation when the engine is available and falls back to startRecord otherwise.
     */
    private void startRecordEvaluation() {
        // stopPlay pauses the player as well, so when TTS is active the separate player check is
        // not needed.
        if (isPlay) {
            stopPlay();
        } else {
            if (player.isPlaying() || player.isPreparing()) {
                if (currentPlayType == PLAY_TYPE_SOURCE) {
                    stopPlay();
                } else {
                    stopPlayRecord();
                }
            }
        }
        if (VoiceEvaluator.isEngineAvailable()) {
            // Any evaluation still running is stopped before a new one starts.
            if (audioMeter.recording) {
                audioMeter.stop();
            }
            cancleEvaluation = false;
            DailyPagersModel targetLine = getCurrentItem().dailyPagersModel;

            if (!checkFile()) {
                return;
            }
            deleteCurrentRecordFile();

            String renameFilePath = getSavePath();
            // Shows the amplitude view and hint, and startRecordAnimationPart2 shows the recording
            // panel.
            mSoundView.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            startRecordAnimationPart2();
            // The card's sentence is passed as the reference text. The score arrives in
            // onEvalResult and goes through handleResult like the fallback path.
            audioMeter.startEvaluation(renameFilePath, targetLine.line, new VoiceRecorderControl.RecordCallback() {

                @Override
                public void onRecordStopped(String filename) {
                }

                @Override
                public void onRecordStarted() {
                }

                @Override
                public void onAmplitudeChange(int database) {
                    mSoundView.updateDb(database);
                }

                @Override
                public void onEvalResult(VoiceEvaluationResult result) {
                    handleResult(result);
                }
            });
        } else {
            startRecord();
        }

    }

    /**
     * Shared end point of both evaluation paths. The dismiss listener is cleared before the dialog
     * is closed here, so this dismissal does not run the listener set in startUploadAnimation. A
     * cancelled evaluation is dropped. Otherwise the result, which may be null, is displayed, and
     * a non-null result stores its voiceid for the share URL.
     */
    private void handleResult(VoiceEvaluationResult result) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setOnDismissListener(null);
        }
        dismissBaseProgressDialog();
        if (cancleEvaluation) {
            return;
        }
        onVoiceEvaluationResult(result);
        if (result != null) {
            getCurrentItem().voiceId = result.voiceid;
        }
    }

    /**
     * Removes the current card's recording file if present.
     */
    private void deleteCurrentRecordFile() {
        File partialFile = new File(getSavePath());
        if (partialFile.exists()) {
            partialFile.delete();
        }
    }

    /**
     * Card at the pager's current position. mAdapter is only set in initView, so this must not be
     * called before it.
     */
    private RecordingCardAdapter.RecordingCardItemModel getCurrentItem() {
        return mAdapter.getItem(mViewPager.getCurrentItem());
    }

    /**
     * One file per card, named from the card's addDate in milliseconds between fixed prefix and
     * suffix strings. For this reason word cards get distinct addDate values in
     * createRecordingItem.
     */
    private String getSavePath() {
        String renameFilePath = filePath.getAbsolutePath()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCurrentItem().dailyPagersModel.addDate.getTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return renameFilePath;
    }

    /**
     * Switches from the idle panel to the recording panel for the fallback recorder. The share
     * button and mSense1 are hidden and the button animations are cleared.
     */
    @TargetApi(21)
    private void onStartRecord() {
        shareButton.setVisibility(View.INVISIBLE);
        mSense1.setVisibility(View.INVISIBLE);
        playRecordButton.clearAnimation();
        playButton.clearAnimation();
        sense1RecordButton.clearAnimation();
        startRecordAnimationPart2();
        mSense1.invalidate();
    }

    private void startRecordAnimationPart2() {
        mSense2.setVisibility(View.VISIBLE);
        mSoundView.setVisibility(View.VISIBLE);
    }

    /**
     * With the engine, stopping the evaluator is enough: the score comes back through its
     * callback, so only the loading indicator is shown. Without it, the recorder is stopped and
     * the saved file is sent to uploadAudio for evaluation.
     */
    private void stopRecord() {
        if (VoiceEvaluator.isEngineAvailable()) {
            if (audioMeter.recording) {
                audioMeter.stop();
            }
            mSense2.setVisibility(View.GONE);
            mSoundView.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);
            EuUtil.setLoadingVisible(sense1RecordButtonLoading, true);
        } else {
            if (basicRecorder.isRecording()) {
                basicRecorder.stop();
            }
            uploadAudio();
        }
    }

    /**
     * Animated image shown on the play button while source audio or speech is playing.
     */
    WaveDrawable waveDrawable = new WaveDrawable(R.drawable.btn_active_bg);

    /**
     * Sets the play button to its playing look and sets currentPlayType to source. It also stops
     * any ReadAloudManager reading, so in the text branch of onPlayClick it is called before the
     * new speech starts.
     */
    private void startPlay() {
        ReadAloudManager.getInstance3().stopReading();
        currentPlayType = PLAY_TYPE_SOURCE;
        playButton.setBackgroundResource(R.drawable.btn_active_bg);

        waveDrawable.stop();
        playButton.setImageDrawable(waveDrawable);
        waveDrawable.start();
    }

    /**
     * Stops both speech and the player, and releases TtsManager only when speech was active. It
     * then restores the button matching currentPlayType: the play button for source, or the record
     * button through setVoiceAudioExist(true) for a recording. playButton is only assigned in
     * initView, so the null check covers calls that come before it.
     */
    private void stopPlay() {
        ReadAloudManager.getInstance3().stopReading();
        if (isPlay) {
            isPlay = false;
            TtsManager.release();
        }
        player.pause();
        if (playButton != null) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                waveDrawable.stop();
                playButton.setImageResource(R.drawable.play_icon);
                playButton.setBackgroundResource(R.drawable.play_bg);
                Animation anim = playButton.getAnimation();
                if (anim != null) {
                    anim.cancel();
                }
            } else if (currentPlayType == PLAY_TYPE_VOICE) {
                setVoiceAudioExist(true);
            }
        }

    }

    /**
     * Completion callback for speech. It resets only while speech or source playback is the
     * current mode, so a late callback after the user switched to recording playback leaves that
     * playback running.
     */
    private void stopPlayIfSource() {
        if (isPlay || (currentPlayType == PLAY_TYPE_SOURCE)) {
            stopPlay();
        }
    }

    /**
     * Toggles source playback. If speech or source audio is active, it stops. Otherwise it stops
     * any recording playback, then speaks the text when the card has no mp3 URL or streams the mp3
     * through the shared player.
     */
    private void onPlayClick() {
        RecordingCardAdapter.RecordingCardItemModel item = getCurrentItem();
        if (item == null) {
            return;
        }
        if (isPlay || ((player.isPlaying() || player.isPreparing()) && (currentPlayType == PLAY_TYPE_SOURCE))) {
            stopPlay();
        } else {
            if (player.isPlaying() || player.isPreparing()) {
                stopPlayRecord();
            }

            currentPlayType = PLAY_TYPE_SOURCE;
            if (TextUtils.isEmpty(item.dailyPagersModel.mp3url)) {
                isPlay = true;
                startPlay();

                // Values on the card take precedence. Word cards carry their own type and
                // mediaInfo, while other cards fall back to the intent values.
                String type = item.type != null ? item.type : this.type;
                String source = item.source != null ? item.source : this.source;
                String mediaInfo = item.mediaInfo != null ? item.mediaInfo : this.mediaInfo;
                // A matching type with a known source speaks the line with that source as the
                // voice. Completion resets the UI through stopPlayIfSource.
                if (type != null && source != null && type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReadAloudManager.getInstance3().speakWithVoice(item.dailyPagersModel.line, source,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, this, (isSuccess, msg) -> {
                                stopPlayIfSource();
                            });
                } else if (
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)
                            && !TextUtils.isEmpty(mediaInfo)) {
                    // mediaInfo is split on a fixed separator. The first part is passed as acc and
                    // the second as opeid, and a missing part becomes "". For input "a" +
                    // separator + "b" the values are "a" and "b", and for "a" alone opeid is "".
                    String[] mediaInfos = mediaInfo.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String acc = mediaInfos.length > 0 ? mediaInfos[0] : "";
                    String opeid = mediaInfos.length > 1 ? mediaInfos[1] : "";
                    DictCloudApi.getInstance().playTingSentence(item.dailyPagersModel.line, acc, opeid, null, (isSuccess, msg) -> {
                        stopPlayIfSource();
                    });
                } else {
                    // Any other type is read with the voice chosen by the intent, or with the
                    // default reader.
                    readByVoice(item.dailyPagersModel.line, (isSuccess, msg) -> {
                        stopPlayIfSource();
                    });
                }

            } else {
                // The player reports completion to this activity's onAudioComplete, which calls
                // stopPlay.
                player.play(item.dailyPagersModel.mp3url, false, this);
                startPlay();
            }
        }
    }

    /**
     * Binds views and loads the cards. The extras are read before initRecordingData because the
     * created cards copy source, type and mediaInfo. With no cards the activity finishes and
     * returns, leaving the later views unbound.
     */
    private void initView() {
        exm = (ReaderExplainPopupView) findViewById(R.id.explain_popup);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mSense1 = findViewById(R.id.sense1);
        mSense1BottomBar = findViewById(R.id.sense1_bottom_bar);
        mSense2 = findViewById(R.id.sense2);
        mSense2BottomBar = findViewById(R.id.sense2_bottom_bar);
        ArrayList<RecordingCardAdapter.RecordingCardItemModel> models = new ArrayList<>();
        this.source = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.type = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.voice = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mediaInfo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int defaultPosition = initRecordingData(models);

        if (models.isEmpty()) {
            finish();
            return;
        }
        mAdapter = new RecordingCardAdapter(RecordingActivity.this, getLayoutInflater(), models, callback);
        mViewPager.setAdapter(mAdapter);
        // Position 0 is already the pager's default, so only an in-range positive index is
        // applied, without animation.
        if ((defaultPosition > 0) && (defaultPosition < models.size())) {
            mViewPager.setCurrentItem(defaultPosition, false);
        }
        targetDaily = getCurrentItem().dailyPagersModel;

        playButton = (ImageView) findViewById(R.id.play_button);
        playButton.setOnClickListener(this);

        playRecordButton = (ImageView) findViewById(R.id.play_record_button);
        playRecordButton.setOnClickListener(this);

        prevSentenceButton = (ImageView) findViewById(R.id.prev_sentence_button);
        prevSentenceButton.setOnClickListener(this);

        nextSentenceButton = (ImageView) findViewById(R.id.next_sentence_button);
        nextSentenceButton.setOnClickListener(this);
        initSwitchSentenceButtons();
        showRank();
        shareButton = (AppButton) findViewById(R.id.share_button);
        shareButton.setOnClickListener(this);

        sense1RecordButton = (ImageView) findViewById(R.id.sense1_record_button);
        sense1RecordButtonLoading = (ImageView) findViewById(R.id.sense1_record_button_loading);
        sense1RecordButton.setOnClickListener(this);
        sense2RecordButton = (ImageView) findViewById(R.id.sense2_record_button);
        sense2RecordButton.setOnClickListener(this);
        mSoundView = (SoundAmplitudeView) findViewById(R.id.sound_view);
        hintText = findViewById(R.id.hint_text);
        mSoundView.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        mSoundView.setZOrderOnTop(true);
        mSoundView.setOnClickListener(this);
        // The record button starts in the state that matches whether this card already has a
        // recording on disk.
        setVoiceAudioExist(currentVoiceExist());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at -1 so the first selection always counts as a change.
            int lastPosition = -1;

            @Override
            public void onPageSelected(int position) {
                if (lastPosition != position) {
                    lastPosition = position;
                    targetDaily = getCurrentItem().dailyPagersModel;
                    // A real page change stops playback and hides sharing. An active recording is
                    // then abandoned: cancleEvaluation is set before stopRecord, so uploadAudio
                    // and handleResult ignore it rather than scoring it as the new card, and
                    // onVoiceEvaluationResult(null) resets the panels.
                    if (player.isPlaying() || isPlay) {
                        stopPlay();
                    }
                    shareButton.setVisibility(View.GONE);
                    if (basicRecorder.isRecording() || audioMeter.recording) {
                        cancleEvaluation = true;
                        stopRecord();
                        onVoiceEvaluationResult(null);
                    }
                }
                // Runs even for a repeated position, keeping the record button and the arrows in
                // step with the shown card.
                setVoiceAudioExist(currentVoiceExist());
                updateSwitchSentenceButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        updateSwitchSentenceButtons();
    }

    /**
     * Wraps a daily entry as a pager card and stores the playback hints onPlayClick reads.
     */
    private RecordingCardAdapter.RecordingCardItemModel createRecordingItem(DailyPagersModel dailyPagersModel, String source, String type, String mediaInfo) {
        RecordingCardAdapter.RecordingCardItemModel model = new RecordingCardAdapter.RecordingCardItemModel(dailyPagersModel);
        model.source = source;
        model.type = type;
        model.mediaInfo = mediaInfo;
        return model;
    }

    /**
     * Fills models and returns the pager index to open at. A serialized entry or the month path
     * gives at most one card at index 0. Types 3 and 9, set by the static starters below, load
     * word-card lists and return the index of the requested card.
     */
    private int initRecordingData(ArrayList<RecordingCardAdapter.RecordingCardItemModel> models) {
        if (getIntent().hasExtra(INTENT_DATA)) {
            targetDaily = (DailyPagersModel) getIntent().getSerializableExtra(INTENT_DATA);
            // A missing serialized entry is logged as an exception, and the last day's entry is
            // shown instead.
            if (targetDaily == null) {
                CrashLog.logException(new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})));
                targetDaily = DailyStorage.getLastDayPager(getContentResolver());
            }
            if (targetDaily != null) {
                models.add(createRecordingItem(targetDaily, source, type, mediaInfo));
            }
            return 0;
        }
        // This local int shadows the type field, which is why the month branch below passes
        // this.type.
        int type = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (type == 3) {
            return initWordCardListData(models);
        } else if (type == 9) {
            return initWordCardChannelListData(models);
        } else {
            // The first entry of the returned month list is used, or the last day's entry when
            // that list is empty. Nothing is added if both are missing, and then initView
            // finishes.
            List<DailyPagersModel> dailyPagersModels = DailyStorage.getMonthById(getContentResolver(), DailyUtil.getNextMonth(0));
            if (!dailyPagersModels.isEmpty()) {
                targetDaily = dailyPagersModels.get(0);
            } else {
                targetDaily = DailyStorage.getLastDayPager(getContentResolver());
            }
            if (targetDaily != null) {
                models.add(createRecordingItem(targetDaily, source, this.type, mediaInfo));
            }
        }

        return 0;
    }

    /**
     * Loads the word cards of one channel. An empty channel id or a null list returns 0 with no
     * cards, which closes the screen. The list is reversed when requested. The start index is the
     * position in models of the card whose uuid equals wordCardId, and null entries are skipped,
     * so positions count only added cards.
     */
    private int initWordCardChannelListData(ArrayList<RecordingCardAdapter.RecordingCardItemModel> models) {
        String channelId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(channelId)) {
            return 0;
        }

        String wordCardId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int index = 0;
        boolean isReversed = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        ArrayList<WordCardItem> wordCards = CustomizeStore.getWordCardsByTingChannel(channelId, null);
        if (wordCards == null) {
            return 0;
        }
        if (isReversed) {
            Collections.reverse(wordCards);
        }
        for (WordCardItem wordCardItem : wordCards) {
            if (wordCardItem == null) {
                continue;
            }
            if (!TextUtils.isEmpty(wordCardId) && wordCardId.equals(wordCardItem.uuid)) {
                index = models.size();
            }
            models.add(createRecordingItem(wordCardItem, models.size()));
        }
        return index;
    }

    /**
     * Walks every native section and every entry in it while holding the CustomizeStore class
     * lock, adding each entry that loads. The start index is the models position of the entry at
     * (groupIdx, wordIdx). Entries that fail to load are skipped, so that index counts only loaded
     * cards, and it stays 0 when the pair is not found.
     */
    private int initWordCardListData(ArrayList<RecordingCardAdapter.RecordingCardItemModel> models) {
        int wordIdx = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int groupIdx = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int index = 0;

        synchronized (CustomizeStore.class) {
            long secPtr = CustomizeStore.getSectionsPointer();
            // 获取单元个数
            int nSectionsSize = JniApi.CusSectionsSize(secPtr);
            for (int nSecPos = 0; nSecPos < nSectionsSize; nSecPos++) {
                // 获取单元的列表长度
                int nSize = JniApi.CusSectionsListCountAtPos(secPtr, nSecPos);
                for (int nSectPos = 0; nSectPos < nSize; nSectPos++) {
                    WordCardItem p = WordCardItem.emptyItem();
                    // 加载指定位置的完整内容对象
                    boolean b = JniApi.CusSectionsListObjectAtPos(secPtr, nSecPos, nSectPos, p, JniApi.ptr_DicLib(), JniApi.ptr_cg());
                    if (b) {
                        if ((groupIdx == nSecPos) && (wordIdx == nSectPos)) {
                            index = models.size();
                        }
                        models.add(createRecordingItem(p, models.size()));
                    }
                }
            }
        }
        return index;
    }

    /**
     * Turns a word card into a daily entry. addTimeOffset, the card's list position, is added to
     * the time so cards with equal addTime still get distinct recording files. For example, two
     * cards with addTime 1000 become 1000 and 1001. A non-positive addTime uses the current time.
     */
    private RecordingCardAdapter.RecordingCardItemModel createRecordingItem(WordCardItem wordcard, int addTimeOffset) {
        DailyPagersModel dailyPagersModel = new DailyPagersModel();
        dailyPagersModel.line = AppUtils.normalizeWhitespace(wordcard.exampleSentence);
        dailyPagersModel.linecn = AppUtils.normalizeWhitespace(wordcard.translation());
        long addTime = wordcard.addTime;
        if (addTime <= 0) {
            addTime = System.currentTimeMillis();
        }
        dailyPagersModel.addDate = new Date(addTime + addTimeOffset);
        dailyPagersModel.uuid = wordcard.uuid;
        dailyPagersModel.img = wordcard.imageUrl();
        String mediaInfo = null;
        // mediaInfo is set only for the listening-sentence kind of card when both parts are
        // present, joined with the same separator that onPlayClick splits on.
        if (wordcard.isTingLiju() && !TextUtils.isEmpty(wordcard.articleId) && !TextUtils.isEmpty(wordcard.timestamp)) {
            mediaInfo = wordcard.articleId + StringDecoder.decode(new byte[]{}, new byte[]{}) + wordcard.timestamp;
        }
        return createRecordingItem(dailyPagersModel, null, WordCardItem.CATEGORY_TING, mediaInfo);
    }

    /**
     * Tints the arrows black, or white in night mode or on a dark background. The bottom bar's
     * width is EuUtil.dpToPx(500) when the screen is wider in pixels than that value, and
     * match-parent otherwise.
     */
    private void initSwitchSentenceButtons() {
        int color = Color.BLACK;
        if (EuUtil.isNightMode() || EuUtil.isDarkBackground()) {
            color = Color.WHITE;
        }
        prevSentenceButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        nextSentenceButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        ViewGroup.LayoutParams params = mSense1BottomBar.getLayoutParams();
        if (params != null) {
            params.width = getResources().getDisplayMetrics().widthPixels > EuUtil.dpToPx(500) ? EuUtil.dpToPx(500) : ViewGroup.LayoutParams.MATCH_PARENT;
            mSense1BottomBar.setLayoutParams(params);
        }
    }

    /**
     * Hides both arrows when there is one card or none. Otherwise each arrow is disabled and
     * dimmed to 0.3 alpha at its end of the list. With 3 cards at position 0, prev is disabled and
     * next is enabled.
     */
    private void updateSwitchSentenceButtons() {
        if (prevSentenceButton == null || nextSentenceButton == null || mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        boolean canSwitch = count > 1;
        int visibility = canSwitch ? View.VISIBLE : View.GONE;
        prevSentenceButton.setVisibility(visibility);
        nextSentenceButton.setVisibility(visibility);

        if (canSwitch) {
            int current = mViewPager.getCurrentItem();
            boolean prevEnabled = current > 0;
            boolean nextEnabled = current < (count - 1);
            prevSentenceButton.setEnabled(prevEnabled);
            nextSentenceButton.setEnabled(nextEnabled);
            prevSentenceButton.setAlpha(prevEnabled ? 1.0f : 0.3f);
            nextSentenceButton.setAlpha(nextEnabled ? 1.0f : 0.3f);
        }
    }

    /**
     * Moves one page with animation, and does nothing at either end or with a single card.
     * Stopping playback and recording is left to onPageSelected.
     */
    private void switchRecordingPage(boolean moveNext) {
        if (mAdapter == null || mAdapter.getCount() <= 1) {
            return;
        }
        int next = mViewPager.getCurrentItem() + (moveNext ? 1 : -1);
        if (next < 0 || next >= mAdapter.getCount()) {
            return;
        }
        mViewPager.setCurrentItem(next, true);
    }

    /**
     * Leaving the screen abandons a fallback recording without scoring it and stops all playback.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (basicRecorder.isRecording()) {
            cancleEvaluation = true;
            stopRecord();
            onVoiceEvaluationResult(null);
        }
        if (player.isPlaying()) {
            player.pause();
        }
        stopPlay();
    }

    /**
     * A back press first stops a fallback recording and closes the explain popup; one press can do
     * both. The activity closes only when neither was active.
     */
    @Override
    public void onBackPressed() {
        boolean handle = false;
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
            handle = true;
        }
        if (exm.getVisibility() == View.VISIBLE) {
            exm.dismissView();
            handle = true;
        }
        if (handle) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Single click handler for all buttons, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.play_button) {
            onPlayClick();

        } else if (i == R.id.sense1_record_button) {
            // Recording needs the audio permission. The request allows one retry, and evaluation
            // starts only in the granted callback.
            PermissionHelper.createInstance().setSuccessCallback(grantedPermission -> startRecordEvaluation()).setRetryCount(1)
                    .setTitle(getString(com.altatro.R.string.record_permission_title)).setDescription(getString(com.altatro.R.string.record_permission_message))
                    .request(RecordingActivity.this, ActionOptions.ActionOption.RECORD_AUDIO);

        } else if (i == R.id.play_record_button) {
            startPlayRecord();

        } else if (i == R.id.prev_sentence_button) {
            switchRecordingPage(false);

        } else if (i == R.id.next_sentence_button) {
            switchRecordingPage(true);

        } else if (i == R.id.share_button) {
            openShare();

        } else if (i == R.id.sound_view) {
            // Tapping the amplitude view ends the recording.
            stopRecord();

        } else if (i == R.id.rank_button) {
            openRank();

        }
    }

    /**
     * The rank button is shown only in daily-sentence mode while webDebugEnabled is false.
     * Otherwise rankButton stays null and gets no listener.
     */
    private void showRank() {
        if (getIntent().getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false)) {
            if (!DictLookup.webDebugEnabled) {
                rankButton = findViewById(R.id.rank_button);
                rankButton.setOnClickListener(this);
                rankButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stops a fallback recording, or else any playback, then opens the rank page in the in-app
     * browser. In night mode a fixed suffix is added to the URL.
     */
    private void openRank() {
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
        } else {
            if (player.isPlaying() || player.isPreparing()) {
                if (currentPlayType == PLAY_TYPE_SOURCE) {
                    stopPlay();
                } else {
                    stopPlayRecord();
                }
            }
        }
        Intent intent = new Intent(this, DictCommonWebViewActivity.class);
        intent.putExtra(ConfigKeys.EXTRA_TITLE, getString(R.string.rank_title));
        String url = getUrl("");
        if (EuUtil.isNightMode()) {
            url = url + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        intent.putExtra(ConfigKeys.EXTRA_URL, url);
        intent.putExtra(ConfigKeys.EXTRA_CONTENT_MODE, ContentMode.BROWSER);

        startActivity(intent);
    }

    /**
     * Sharing requires login; a logged-out user is sent to LoginActivity instead. A card with
     * dubbing uploads the recording instead of sharing. Otherwise the shared link is the rank URL
     * carrying the last evaluation's voiceId, with the line and its cleaned translation as the
     * text.
     */
    private void openShare() {
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
        }
        if (NativeSettings.isLoggedIn()) {
            if (getCurrentItem() != null && getCurrentItem().dailyPagersModel.has_dubbing) {
                uploadDubbing();
                return;
            }
            String url = getUrl(getCurrentItem().voiceId);
            ShareHelper shareHelper = new ShareHelper(this);
            DailyPagersModel line = getCurrentItem().dailyPagersModel;
            shareHelper.setWebContent(
                    getResources().getString(R.string.share_title_prefix)
                            + getResources().getString(R.string.share_title_suffix),
                    line.line,
                    line.line + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + EuUtil.cleanText(line.linecn),
                    url,
                    line.img);
            shareHelper.open();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Stops current playback, then speaks the translation. isPlay is not set and no callback is
     * given, so the play button does not change.
     */
    private void playTrans() {
        RecordingCardAdapter.RecordingCardItemModel item = getCurrentItem();
        stopPlay();
        readByVoice(item.dailyPagersModel.linecn, null);
    }

    /**
     * Speaks with the voice from the intent when one was given, otherwise through tryRead.
     * callback may be null.
     */
    private void readByVoice(String input, BooleanCallback callback) {
        if (!TextUtils.isEmpty(voice)) {
            ReadAloudManager.getInstance3().speakWithVoice(input, voice,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false, this, callback);
        } else {
            ReadAloudManager.getInstance3().tryRead(input, callback);
        }
    }

    @Override
    public void progressChanged(int appPos, int timeTotal) {
    }

    /**
     * The player finished, so stopPlay restores the button matching currentPlayType.
     */
    @Override
    public void onAudioComplete() {
        stopPlay();
    }

    @Override
    public void onError(Exception exception) {
    }

    /**
     * Toggles playback of this card's recording. Active source playback is stopped and the
     * recording starts. If a recording is already playing, it is stopped and the method returns.
     * Without a file, a toast is shown.
     */
    public void startPlayRecord() {
        String renameFilePath = getSavePath();
        if (new File(renameFilePath).exists()) {
            if (isPlay || ((player.isPlaying() || player.isPreparing()) && (currentPlayType == PLAY_TYPE_SOURCE))) {
                stopPlay();
            } else {
                if (player.isPlaying() || player.isPreparing()) {
                    stopPlayRecord();
                    return;
                }
            }
            currentPlayType = PLAY_TYPE_VOICE;
            player.play(renameFilePath, false, this);
            playRecordButton.setBackgroundResource(R.drawable.btn_active_bg);
            playRecordButton.setImageResource(R.drawable.playing_record_icon);
        } else {
            Toast.makeText(this, getString(R.string.no_record_file), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses the shared player and restores the record button. exist is passed as true because
     * playback implies the file was there.
     */
    public void stopPlayRecord() {

        player.pause();
        setVoiceAudioExist(true);

    }

    /**
     * True when the current card's recording file is on disk.
     */
    private boolean currentVoiceExist() {
        return new File(getSavePath()).exists();
    }

    /**
     * Sets the record button from the card's state. An evaluated card shows its score as a
     * NumberDrawable when above 40, or the result icon otherwise. Unevaluated cards show the play
     * icon if a recording exists and the no-record icon if not.
     */
    private void setVoiceAudioExist(boolean exist) {
        RecordingCardAdapter.RecordingCardItemModel model = getCurrentItem();
        if (model != null && model.hasResult) {
            playRecordButton.setBackgroundResource(R.drawable.btn_active_bg);
            if (getCurrentItem().reultScore <= 40) {
                playRecordButton.setImageResource(R.drawable.record_result_icon);
            } else {
                playRecordButton.setImageDrawable(new NumberDrawable(0xFFFFFFFF, getCurrentItem().reultScore, EuUtil.dipToPx(getApplicationContext(), 20)));
            }
        } else if (exist) {
            playRecordButton.setImageResource(R.drawable.play_record_icon);
            playRecordButton.setBackgroundResource(R.drawable.play_record_bg);
        } else {
            playRecordButton.setImageResource(R.drawable.no_record_icon);
            playRecordButton.setBackgroundResource(R.drawable.no_record_bg);
        }
    }

    /**
     * Shows the dictionary explanation for selected text in the popup. When its animation ends,
     * mAdapter.mode is finished and cleared if it is set.
     */
    public void showSelectedExplain(String sel, String data) {
        exm.enableDismissOverlay();
        exm.showDictExplain(sel, data, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAdapter.mode != null) {
                    mAdapter.mode.finish();
                    mAdapter.mode = null;
                }
            }
        });
    }

    /**
     * Uploads this card's recording with the card's uuid while a themed progress dialog is shown.
     * On success, after checking that the activity is alive, the dialog is dismissed and the
     * returned page opens. Dismissing the dialog at any time cancels the call. On failure a toast
     * is shown.
     */
    private void uploadDubbing() {
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(R.attr.progress_dialog_theme, tv, true);
        ProgressDialog progressDialog = new ProgressDialog(this, tv.data);
        DailyPagersModel line = getCurrentItem().dailyPagersModel;
        final Call call = DictCloudApi.uploadDubbing(getSavePath(), line.uuid, new ResultCallback<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> response) {
                if (AppUtils.isActivityAlive(RecordingActivity.this)) {
                    progressDialog.dismiss();
                    DictCommonWebViewActivity.start(RecordingActivity.this, response.get(StringDecoder.decode(new byte[]{}, new byte[]{})), getString(R.string.dubbing_title), ContentMode.BROWSER);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception exception) {
                if (AppUtils.isActivityAlive(RecordingActivity.this)) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.dubbing_upload_failed), Toast.LENGTH_SHORT);
                }
            }
        });

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                call.cancel();
            }
        });
        progressDialog.show();

    }

    /**
     * Evaluation step of the fallback path. It does nothing if the recording was abandoned or the
     * file is missing or unreadable. The type is 1 in daily-sentence mode and 0 otherwise, and a
     * failure is passed on as a null result.
     */
    private void uploadAudio() {
        if (cancleEvaluation) {
            return;
        }
        String filepath = getSavePath();
        File file = new File(filepath);
        if (!file.exists() || !file.canRead())
            return;
        DailyPagersModel line = getCurrentItem().dailyPagersModel;
        int targetType = 0;
        if (getIntent().getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false)) {
            targetType = 1;
        }

        audioMeter.evaluateFile(targetType, line.addDate, filepath, line.line, new VoiceEvaluator.EvalCallback() {
            @Override
            public void onLoading() {
                startUploadAnimation();
            }

            @Override
            public void onResult(VoiceEvaluationResult result) {
                handleResult(result);
            }

            @Override
            public void onFailure(int errCode, String message) {
                handleResult(null);
            }

        });

    }

    /**
     * Shows the evaluating dialog on the UI thread, since the loading callback need not run there.
     * handleResult removes the dismiss listener attached here before it dismisses the dialog
     * itself.
     */
    private void startUploadAnimation() {
        runOnUiThread(() -> {
            showBaseProgressDialog(getString(R.string.evaluating), true);
            if (baseProgressDialog != null) {
                baseProgressDialog.setOnDismissListener(new RecordingActivityClosure10(this));
            }
        });
    }

    /**
     * Applies an evaluation result, or resets the panels when result is null. It runs after 1000
     * ms, or at once for an offline result. The score is the fraction times 100 truncated, so
     * 0.856 becomes 85. A score above 40 shows the share button, labelled for dubbing or for the
     * result, unless webDebugEnabled is set.
     */
    final void onVoiceEvaluationResult(final VoiceEvaluationResult result) {
        final long delay = (result != null && result.offlineMode) ? 0 : 1000;
        shareButton.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (result != null && result.result != null) {
                    int score = (int) (result.result.score * 100);
                    getCurrentItem().reultScore = score;

                    if (score > 40) {
                        if (getCurrentItem().dailyPagersModel.has_dubbing)
                            shareButton.setText(R.string.share_dubbing);
                        else
                            shareButton.setText(R.string.share_result);
                        if (!DictLookup.webDebugEnabled)
                            shareButton.setVisibility(View.VISIBLE);
                    }
                }
                // The recording panel and indicators are hidden here whatever the outcome, so a
                // null result also returns the screen to idle.
                sense2RecordButton.clearAnimation();
                sense2RecordButton.setImageDrawable(null);
                mSense2.setVisibility(View.GONE);
                mSoundView.setVisibility(View.INVISIBLE);
                hintText.setVisibility(View.INVISIBLE);
                EuUtil.setLoadingVisible(sense1RecordButtonLoading, false);
                if (result != null) {
                    // The card text is recoloured from the evaluation and the current page is
                    // redrawn to show it.
                    getCurrentItem()
                            .setSpannableString(VoiceEvaluationResult.getSpannableString(result, EuUtil.isNightMode()));
                    mAdapter.notitifyViewChanged(mViewPager.getCurrentItem());
                }
                mSense2BottomBar.setVisibility(View.VISIBLE);
                if (result != null) {
                    playRecordButton.setBackgroundResource(R.drawable.btn_active_bg);
                    // Uses the same 40-point threshold as setVoiceAudioExist. A score above it
                    // shows the number and plays the sound effect 300 ms later.
                    if ((getCurrentItem() != null) && (getCurrentItem().reultScore > 40)) {
                        playRecordButton.setImageDrawable(new NumberDrawable(0xFFFFFFFF, getCurrentItem().reultScore,
                                EuUtil.dipToPx(getApplicationContext(), 20)));
                        AppExecutor.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SoundPlayer.play(mSoundeffectId);
                            }
                        }, 300);
                    } else {
                        playRecordButton.setImageResource(R.drawable.record_result_icon);
                    }
                } else {
                    // Without a result, the button falls back to whether a recording file exists.
                    setVoiceAudioExist(currentVoiceExist());
                }
                mSense1.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    /**
     * Starts the activity with an options bundle, which can carry the shared-element transition
     * that applyCustomTransition reacts to.
     */
    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }

    /**
     * Opens the word-card list as type 3. groupIdx and wordIdx pick the starting card in
     * initWordCardListData.
     */
    public static void startWordCardList(Activity activity, int groupIdx, int wordIdx) {
        Intent intent = new Intent(activity, RecordingActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), groupIdx);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), wordIdx);
        activity.startActivity(intent);
    }

    /**
     * Opens a channel's word cards as type 9 and does nothing for an empty channel id. wordCardId
     * chooses the starting card and isReverse flips the order.
     */
    public static void startChannelWordCardList(Activity activity, String channelId,
            String wordCardId, boolean isReverse) {
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        Intent intent = new Intent(activity, RecordingActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), wordCardId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isReverse);
        activity.startActivity(intent);
    }
}
