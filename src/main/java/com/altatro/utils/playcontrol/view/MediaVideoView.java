/*
 * A FrameLayout video widget that inflates its own layout, binds a SurfaceView to a player looked
 * up through getPlayer(), and keeps play/pause icons, seek bars, time labels and a subtitle pair
 * in step with that player. The player drives the view through callbacks: progress ticks go to
 * refreshDisplay, which updates the time widgets and the subtitle whose start time is near the
 * current position; state 3 sets seek bar ranges; size changes resize the surface. User input goes
 * the other way: clicks toggle playback and seek bar drags seek the player, each first calling
 * PlayerRegistry.notifyListeners. Style setters only store values, which are applied when the next
 * subtitle is shown.
 */
package com.altatro.utils.playcontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.utils.EuUtil;
import com.altatro.utils.playcontrol.MediaSubtitle;

import java.util.List;

import app.player.PlayerRegistry;
import app.player.VideoPlayer;

import app.player.api.ProgressListener;
import app.player.api.PlayStateListener;
import app.player.api.VideoSizeListener;
import app.player.api.DimensionListener;

import app.codec.Decryptor;

import animation.ViewAnimation;

import androidx.core.content.ContextCompat;

import annotation.NonNull;
import annotation.Nullable2;

public class MediaVideoView extends FrameLayout implements ProgressListener, SurfaceHolder.Callback, PlayStateListener, DimensionListener, VideoSizeListener {
    /**
     * Not read or written by any shown method.
     */
    long lastUpdateTime = 0;
    /**
     * Outside receiver that onDimensionsChanged forwards every dimension change to, after this
     * view has updated itself.
     */
    protected DimensionListener listener;
    private LottieAnimationView animationView;
    /**
     * Guards startProgressAnimation so the Lottie update listener is attached once per view, not
     * on every state change.
     */
    private boolean animationStarted = false;
    /**
     * When true, play state is shown by toggleButton's selected state instead of the Lottie
     * animation.
     */
    private boolean imageMode = false;                              //设置为图片模式
    private FrameLayout controlsLayer;
    private CardView videoCard;
    private SurfaceView surfaceView;
    private ImageButton toggleButton;
    private AppButton playButton;
    private SeekBar progressBar;
    private TextView timeText;
    private TextView positionText, durationText;
    private AppCompatSeekBar subtitleSeekBar;
    private TextView originText, translationText;
    protected List<MediaSubtitle> subtitles;        //媒体字幕清单
    /**
     * Start time of each subtitle, parallel to subtitles by index; filled by setSubtitles from
     * each entry's first timestamp.
     */
    protected int[] subtitleTimestamps;  //字幕时间戳
    private boolean interactive = true;  //允许用户交互设置
    /**
     * Volatile because the fade animation's update callback clears it; the controls-layer click
     * handler reads it.
     */
    private volatile boolean fadingOut = false;  //渐隐动画执行中
    private boolean seekEnabled = true;

    private String highlightWord = "";      //高亮着显示的单词
    private int highlightColor = Color.BLACK;
    private int originTextColor = Color.BLACK, translationTextColor = Color.BLACK;
    private int originGravity = Gravity.CENTER, translationGravity = Gravity.CENTER;
    private int originTextSize = 20, translationTextSize = 15;

    /**
     * True only after the user paused through the click listener; playback start paths reset it.
     */
    private boolean manuallyPaused = false;
    /**
     * Chooses between the positionText/durationText/progressBar widgets (true) and the
     * timeText/subtitleSeekBar widgets (false) in refreshDisplay, and whether starting playback
     * also fades the controls out.
     */
    private boolean autoFade = true;
    /**
     * Tinted drawables keyed by resource id, so each icon is loaded and tinted once per view.
     */
    private SparseArray<Drawable> drawableCache = new SparseArray<>();

    public MediaVideoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MediaVideoView(@NonNull Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaVideoView(@NonNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With show true, sets alpha at once to the given value. With show false, the alpha argument
     * is ignored and the layer animates over 300 ms to the opposite of its current alpha: 1 goes
     * to 0, 0 goes to 1, and 0.3 goes to 0.7.
     */
    private void fadeControls(boolean show, float alpha) {
        if (show) {
            controlsLayer.setAlpha(alpha);
            return;
        }
        //从当前透明度过渡到相反的透明度
        float current = controlsLayer.getAlpha();
        float end = 1 - current;
        ViewAnimation.of(controlsLayer).onUpdate((view, anim) -> {
            view.setAlpha(anim);
            // The animated value is compared exactly, so fadingOut clears only if the animator
            // delivers end itself.
            if (anim == end)
                fadingOut = false;
        }, current, end).setDuration(300).start();
    }

    /**
     * Tints with the theme's iconTintColor using SRC_IN, which keeps the shape and replaces its
     * colour. The cached instance is returned on later calls, so every caller shares the same
     * Drawable.
     */
    private Drawable loadTintedDrawable(int resId) {
        if (drawableCache.get(resId, null) == null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            drawable.setColorFilter(EuUtil.getAttrColor(getContext(), R.attr.iconTintColor), PorterDuff.Mode.SRC_IN);
            drawableCache.put(resId, drawable);
        }
        return drawableCache.get(resId);
    }

    /**
     * Attaches one update listener that stops the animation near progress 0.5 or 1.0 while the
     * player is playing. Playing starts at 0 and stops near 0.5, giving a two-half icon animation.
     * Both sides of the single & are evaluated on every frame.
     */
    private void startProgressAnimation() {
        if (animationStarted)
            return;
        animationStarted = true;
        animationView.addAnimatorUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            if ((Math.abs(progress - 0.5) < 0.05 || Math.abs(progress - 1) < 0.001) & getPlayer().isPlaying())
                animationView.pauseAnimation();
        });
    }

    /**
     * The button's tag holds the last Boolean applied, so repeated progress ticks with an
     * unchanged state skip the drawable swap. A tag of true with playing true returns early; false
     * swaps to the play icon.
     */
    private void updatePlayIcon(boolean playing) {
        if (playButton==null)
            return;
        if (playButton.getTag()!=null&&playButton.getTag().equals(playing))
            return;

        playButton.setTag(playing);
        int id = playing ? R.drawable.video_pause : R.drawable.video_play;
        Drawable drawable = loadTintedDrawable(id);
        playButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Used only when autoFade is false. It also sets the play icon on every tick, so the icon
     * follows the player even when playback changes outside this view.
     */
    private void refreshPlaybackInfo() {
        if (subtitleSeekBar != null)
            subtitleSeekBar.setProgress((int) getPlayer().getPosition());
        if (timeText != null)
            timeText.setText(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), getPlayer().getPositionText(), getPlayer().getDurationText()));
        updatePlayIcon(getPlayer().isPlaying());
    }

    /**
     * The Lottie tag stores the last Boolean shown, so the animation restarts only on a real
     * change. Playing rewinds to 0 and stopped rewinds to 0.5, then resumes. The listener from
     * startProgressAnimation halts it at the next stop point.
     */
    private void updatePlayState(boolean playing) {
        if (imageMode) {
            if (toggleButton != null)
                toggleButton.setSelected(playing);
        } else if (animationView != null) {
            if (!Boolean.valueOf(playing).equals(animationView.getTag())) {
                startProgressAnimation();
                animationView.setTag(playing);
                animationView.pauseAnimation();
                animationView.setProgress(playing ? 0 : 0.5f);
                animationView.resumeAnimation();
            }
        }
    }

    /**
     * Used when autoFade is true. Unlike refreshPlaybackInfo, it does not touch the play icon.
     */
    private void refreshProgress() {
        //刷新时长
        if (durationText != null)
            durationText.setText(getPlayer().getDurationText());
        //刷新位置
        if (positionText != null)
            positionText.setText(getPlayer().getPositionText());
        //更新进度
        if (progressBar != null) progressBar.setProgress((int) getPlayer().getPosition());
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Seek bar maximums are set only on state 3. Until then a seek bar keeps its previous max,
        // and setProgress clamps positions to that max.
        if (state == 3) {
            //视频加载完成，更新媒体时长
            if (progressBar != null)
                progressBar.setMax((int) getPlayer().getEffectiveDuration());
            // Both bars use getEffectiveDuration, so drag values map directly to seekTo positions.
            if (subtitleSeekBar != null)
                subtitleSeekBar.setMax((int) getPlayer().getEffectiveDuration());

            //同步动画与播放状态
            if (animationView != null)
                updatePlayState(getPlayer().isPlaying());
        }
    }

    /**
     * Fits the surface inside the padded container while keeping ratio as height/width. With a
     * 1080x1920 container and ratio 0.5625, 1920/1080 ≈ 1.78 > 0.5625, so height becomes
     * 1080*0.5625 = 607 and width stays 1080. With ratio 2.0, 1.78 < 2, so width becomes 1920/2 =
     * 960 at full height.
     */
    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, float ratio) {
        //获取视频容器尺寸，扣除内边距
        int screenWidth = getMeasuredWidth(), screenHeight = getMeasuredHeight();
        ConstraintLayout cover = findViewById(R.id.cover_layout);
        if (cover != null) {
            screenWidth -= cover.getPaddingLeft() + cover.getPaddingRight();
            screenHeight -= cover.getPaddingTop() + cover.getPaddingBottom();
        }
        // Skips layouts that are not measured yet, or padding that consumes the whole size, and a
        // zero ratio, which would divide by zero below.
        if (screenHeight <= 0 || screenWidth <= 0 || ratio == 0)
            return;
        if (surfaceView == null || surfaceView.getHolder() == null)
            return;

        int srcWidth = screenWidth, srcHeight = screenHeight;
        SurfaceHolder holder = surfaceView.getHolder();
        if (1.0f * screenHeight / screenWidth > ratio)  //容器比视频更高，按宽度适配
            srcHeight = (int) (screenWidth * ratio);
        else    //按高度适配
            srcWidth = (int) (screenHeight / ratio);

        // The buffer size and the view's layout params are both set, so the decoded frame matches
        // the view and is not scaled.
        holder.setFixedSize(srcWidth, srcHeight);
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        params.width = srcWidth;
        params.height = srcHeight;
        surfaceView.setLayoutParams(params);
    }

    /**
     * A new video resets the play visuals to the stopped state before the outside listener is
     * told. For landscape or square video with autoFade on, the controls layer toggles its alpha,
     * which fades it out when it is fully shown.
     */
    @Override
    public void onDimensionsChanged(int videoWidth, int videoHeight) {
        if (!autoFade)
            updatePlayIcon(false);
        updatePlayState(false);
        if (listener != null)
            listener.onDimensionsChanged(videoWidth, videoHeight);
        if (autoFade && videoWidth >= videoHeight)
            fadeControls(false, 1);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player renders only while a surface exists, so display attach and detach follow the
        // surface lifecycle.
        getPlayer().setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        getPlayer().setDisplay(null);
    }

    /**
     * Both arguments are ignored; refreshDisplay reads position and duration from the player.
     */
    @Override
    public void onProgress(long elapsed, long duration) {
        refreshDisplay();
    }

    /**
     * Clearing dimensionRatio lets the card size from its own width and height instead of a fixed
     * aspect ratio.
     */
    public MediaVideoView resetCoverConstraint() {
        //重置视频卡片的布局约束
        if (videoCard == null)
            return this;
        // Fetched through findViewById of the same id as videoCard, then cast, so the card must
        // sit in a ConstraintLayout.
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) findViewById(R.id.video_card).getLayoutParams();
        lp.dimensionRatio = null;
        videoCard.setLayoutParams(lp);
        return this;
    }

    public MediaVideoView setCoverBackgroundColor(int color) {
        if (videoCard == null)
            return this;
        videoCard.setCardBackgroundColor(color);
        return this;
    }

    /**
     * Padding on cover_layout is subtracted in onVideoSizeChanged, so it shrinks the space the
     * next resize fits into.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        findViewById(R.id.cover_layout).setPadding(left, top, right, bottom);
    }

    /**
     * Both the card and its cover layout must fill the parent, or the shorter one limits the
     * height.
     */
    public MediaVideoView setCoverFullHeight() {
        if (videoCard == null)
            return this;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoCard.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoCard.setLayoutParams(params);
        ConstraintLayout cover = findViewById(R.id.cover_layout);
        ViewGroup.LayoutParams coverParams = cover.getLayoutParams();
        coverParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        cover.setLayoutParams(coverParams);
        return this;
    }

    /**
     * Does nothing when no animation view exists or the player is not playing. It does not set
     * manuallyPaused; only the click listener marks a user pause.
     */
    public void pausePlayback() {
        if (animationView != null && getPlayer().isPlaying()) {
            getPlayer().setPlayWhenReady(false);
            updatePlayState(false);
        }
    }

    /**
     * Each view instance resets the player and registers itself as all four listener types, so
     * listeners set earlier on that player by other code are replaced where the setters replace
     * them.
     */
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_media_video, this, true);
        getPlayer().reset()
                .useDefaultPlayer()
                .setProgressListener(this)
                .setRangeListener(this)
                .addSizeListener(this)
                .setPlayStateListener(this);

        videoCard = findViewById(R.id.video_card);
        positionText = findViewById(R.id.position_text);
        durationText = findViewById(R.id.duration_text);
        progressBar = findViewById(R.id.progress_bar);
        playButton = findViewById(R.id.control_video);
        subtitleSeekBar = findViewById(R.id.video_position);
        timeText = findViewById(R.id.time_text);
        originText = findViewById(R.id.origin_text);
        translationText = findViewById(R.id.translation_text);

        surfaceView = findViewById(R.id.surface_view);
        // Removing the callback before adding it keeps a repeated initView from registering this
        // view twice on the same holder.
        surfaceView.getHolder().removeCallback(this);
        surfaceView.getHolder().addCallback(this);
        toggleButton = findViewById(R.id.toggle_button);
        animationView = (LottieAnimationView) findViewById(R.id.lottie_button);
        animationView.setAnimation(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        // Shared by the Lottie view and the toggle button. Controls are first shown at alpha 1.
        // When starting playback with autoFade, fadeControls(false, 0) then animates from that 1
        // down to 0, so the controls fade out just after the tap.
        View.OnClickListener onClickListener = v -> {
            fadeControls(true, 1);
            if (interactive && seekEnabled) {
                startProgressAnimation();
                if (getPlayer().isPlaying()) {
                    pausePlayback();
                    manuallyPaused = true;
                } else {
                    PlayerRegistry.getInstance().notifyListeners(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    // A finished video is rewound to 0 first, so a tap after completion replays
                    // from the start instead of staying at the end.
                    if (!getPlayer().isPlaying() && getPlayer().isCompleted())
                        getPlayer().seekTo(0, true);
                    getPlayer().setPlayWhenReady(true);
                    manuallyPaused = false;
                    if (autoFade)
                        fadeControls(false, 0);
                }
            }
        };
        animationView.setOnClickListener(onClickListener);
        toggleButton.setOnClickListener(onClickListener);

        //点击时切换控件的显隐
        controlsLayer = findViewById(R.id.control_layout);
        // The only case it ignores is a running fade while interaction is off. Otherwise every tap
        // toggles between shown and hidden.
        controlsLayer.setOnClickListener(v -> {
            if (fadingOut && !interactive) return;
            fadeControls(false, 0);
        });
        // Drags always reveal hidden controls, but seek only when both interactive and seekEnabled
        // are true.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //拖动时若控件已隐藏则显示
                if (fromUser)
                    if (controlsLayer != null && controlsLayer.getAlpha() == 0)
                        fadeControls(true, 1f);
                if (fromUser && interactive && seekEnabled) {
                    PlayerRegistry.getInstance().notifyListeners(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    // refreshDisplay runs right after seeking, so labels and the subtitle follow
                    // the drag without waiting for the next progress callback.
                    getPlayer().seekTo(progress, true);
                    refreshDisplay();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Unlike progressBar, this bar seeks on any user drag without checking interactive or
        // seekEnabled.
        subtitleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    PlayerRegistry.getInstance().notifyListeners(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    getPlayer().seekTo(progress, true);
                    refreshDisplay();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Hides the video card behind the poster and rebinds control_video. Its handler updates the
     * play icon directly, because refreshPlaybackInfo runs only on progress ticks.
     */
    public void showPlayPrompt() {
        findViewById(R.id.video_card).setVisibility(View.GONE);
        findViewById(R.id.poster_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.control_video).setOnClickListener(v -> {
            if (getPlayer().isPlaying()) {
                pausePlayback();
                updatePlayIcon(false);
            } else {
                PlayerRegistry.getInstance().notifyListeners(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                setPlaying(true);
                updatePlayIcon(true);
            }
        });
    }

    public boolean isManuallyPaused() {
        return manuallyPaused;
    }

    public void playSource(String url, boolean autoPlay) {
        playWithSubtitle(url, null, autoPlay);
    }

    /**
     * The range is applied only when non-empty, so a null or empty range leaves any earlier range
     * on the player. manuallyPaused is cleared for the new source.
     */
    public void playWithSubtitle(String url, String range, boolean autoPlay) {
        if (!TextUtils.isEmpty(range))
            getPlayer().setRange(range);
        getPlayer().play(url, autoPlay);
        manuallyPaused = false;
    }

    /**
     * When asked to play a completed video, it calls resume before setPlayWhenReady. A player
     * already playing returns early, so the animation and manuallyPaused stay as they were.
     */
    public void setPlaying(boolean playing) {
        if (animationView == null || (!playing && getPlayer().isCompleted())) {
            pausePlayback();
            return;
        }
        if (getPlayer().isPlaying())
            return;
        if (playing && getPlayer().isCompleted())
            getPlayer().resume();
        getPlayer().setPlayWhenReady(true);
        updatePlayState(true);
        manuallyPaused = false;
    }

    public MediaVideoView setAutoFade(boolean autoFade) {
        this.autoFade = autoFade;
        return this;
    }

    public MediaVideoView setPlayerMode(int repeatMode) {
        getPlayer().setRepeatMode(repeatMode);
        return this;
    }

    /**
     * Resets currentSubtitleIndex so the first match after a new list always redraws. Each
     * subtitle's timestamps list must be non-empty, since only its first entry is read. A null
     * list is ignored and keeps the old one.
     */
    public MediaVideoView setSubtitles(List<MediaSubtitle> subtitles) {
        if (subtitles == null)
            return this;
        this.subtitles = subtitles;
        currentSubtitleIndex = -1;
        subtitleTimestamps = new int[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++) {
            String timestamp = subtitles.get(i).timestamps.get(0);
            subtitleTimestamps[i] = EuUtil.parseTimestamp(timestamp);
        }
        findViewById(R.id.subtitle).setVisibility(VISIBLE);
        return this;
    }

    public MediaVideoView setListener(DimensionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * autoFade picks the widget set to refresh. The subtitle check runs on every call, using
     * getCurrentPosition rather than the getPosition value the seek bars show.
     */
    protected void refreshDisplay() {
        if (autoFade)
            refreshProgress();
        else
            refreshPlaybackInfo();
        updateHighlightedSubtitle(getCurrentPosition());
    }

    public MediaVideoView setTranslationTextColor(int color) {
        this.translationTextColor = color;
        return this;
    }

    public MediaVideoView setOriginTextColor(int color) {
        this.originTextColor = color;
        return this;
    }

    public MediaVideoView setOriginTextSize(int size) {
        this.originTextSize = size;
        return this;
    }

    public MediaVideoView setPlayerSetting(int retryLimit) {
        getPlayer().setRetryLimit(retryLimit);
        return this;
    }

    public MediaVideoView setTranslationTextSize(int size) {
        this.translationTextSize = size;
        return this;
    }

    private int currentSubtitleIndex = -1;

    /**
     * Linear scan for the first timestamp within 100 units of elapsed. With starts [0, 2500,
     * 5000], elapsed 2450 matches index 1 (|2500-2450| = 50), while 2300 matches none and the text
     * shown stays. A repeat match of the current index returns early, so style changes made with
     * the setters appear only at the next subtitle.
     */
    public void updateHighlightedSubtitle(long elapsed) {
        //容错处理
        if (subtitles == null || subtitles.size() == 0)
            return;
        if (subtitleTimestamps == null || subtitleTimestamps.length == 0)
            return;
        for (int i = 0; i < subtitleTimestamps.length; i++) {
            if (Math.abs(subtitleTimestamps[i] - elapsed) < 100) {
                if (currentSubtitleIndex == i)
                    return;
                currentSubtitleIndex = i;
                MediaSubtitle subtitle = subtitles.get(i);
                // With a highlight word set, the original text goes through EuUtil.highlightHtml
                // and Html.fromHtml; otherwise the plain text is used.
                originText.setText(TextUtils.isEmpty(highlightWord) ? subtitle.origintext : Html.fromHtml(EuUtil.highlightHtml(getContext(), subtitle.origintext, highlightWord)));
                originText.setTextColor(originTextColor);
                originText.setTextSize(originTextSize);
                originText.setGravity(originGravity);
                translationText.setText(EuUtil.formatText(subtitle.translation));
                translationText.setTextSize(translationTextSize);
                translationText.setTextColor(translationTextColor);
                translationText.setGravity(translationGravity);
                // An empty translation hides its TextView, so the original text gets the space.
                translationText.setVisibility(TextUtils.isEmpty(subtitle.translation) ? GONE : VISIBLE);
                break;
            }
        }
    }

    public void showVideoCover() {
        findViewById(R.id.video_card).setVisibility(View.VISIBLE);
        findViewById(R.id.poster_layout).setVisibility(View.GONE);
    }

    public MediaVideoView setImageMode(boolean imageMode) {
        return setImageModeWithIcon(imageMode, -1);
    }

    /**
     * A resId of 0 or less keeps the toggle button's current image; setImageMode passes -1 for
     * that. The flag is stored even when the views are missing, so updatePlayState still takes the
     * image branch.
     */
    public MediaVideoView setImageModeWithIcon(boolean imageMode, int resId) {
        this.imageMode = imageMode;
        if (this.animationView == null || toggleButton == null)
            return this;
        if (imageMode) {
            this.animationView.setVisibility(GONE);
            if (resId > 0)
                this.toggleButton.setImageResource(resId);
            toggleButton.setVisibility(VISIBLE);
        } else {
            toggleButton.setVisibility(GONE);
            this.animationView.setVisibility(VISIBLE);
        }
        return this;
    }

    public long getCurrentPosition() {
        return getPlayer().getCurrentPosition();
    }

    public long getCurrentTime() {
        return getPlayer().getPosition();
    }

    /**
     * Each call looks the player up again by a key from Decryptor.decrypt; every method here goes
     * through this lookup instead of a stored field.
     */
    public VideoPlayer getPlayer() {
        return VideoPlayer.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a measured height, so it is 0 until the card has gone through a measure pass.
     */
    public int getVideoFrameHeight() {
        return findViewById(R.id.video_card).getMeasuredHeight();
    }

    public void setHighLightColor(int highLightColor) {
        this.highlightColor = highLightColor;
    }

    /**
     * Stored only; it affects the next subtitle updateHighlightedSubtitle shows, not the current
     * one.
     */
    public void setHighLightWord(String word) {
        this.highlightWord = word;
    }

    /**
     * Takes Gravity constants, applied to the original text at the next subtitle change.
     */
    public void setOriginTxtGravity(int originCenter) {
        this.originGravity = originCenter;
    }

    /**
     * Takes Gravity constants, applied to the translation at the next subtitle change.
     */
    public void setTranslationTxtGravity(int translationGravity) {
        this.translationGravity = translationGravity;
    }
}
