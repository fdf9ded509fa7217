/*
 * Drives one SimplePlayer for example-sentence media, one model at a time. bindVideo restarts only
 * when the model key changes, and then picks one of three modes: video on the given SurfaceView,
 * audio with no surface, or, when the model has no play URL, a DictCloudApi sentence request whose
 * answer is handled back on the main thread. currentKey and pendingModel then steer pause, resume,
 * togglePlayback and retryLoad. A main-thread ticker feeds the playback position to the seek bar
 * and progressListener. Delayed restarts go through a single pending runnable that playbackGuard
 * can block, and when the lazily checked flag is on, a timer broadcasts played seconds once per
 * 60-second window and on release.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.altatro.dict.DictCloudApi;
import com.altatro.utils.EuUtil;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import app.util.AppExecutor;

import app.callback.StringDecoder;

import app.speech3.ElapsedTimer;
import app.speech3.ReadAloudManager;

import app.breaks.SimplePlayer;

import broadcast.LocalBroadcastHelper;

import app.env.EnvironmentCheck;

/**
 * 例句视频播放统一控制器：通过 [bindVideo] 切换目标句子，[retryLoad] 重试，[pause] / [release]
 * 生命周期管理。播放时长统计自动完成。
 */
@SourceDebugExtension("SMAP\nSytebexVideoController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SytebexVideoController.kt\ncom/altatro/dict/sytebex/SytebexVideoController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,508:1\n1#2:509\n*E\n")
public final class SytebexVideoController {
    /**
     * Length of one play-time window; scheduleAutoStop posts reportRunnable for whatever part of
     * these 60000 ms the timer has not yet used.
     */
    private static final long PLAY_WINDOW_MS = 60000L;
    /**
     * Delay before the single pending action runs, used for auto-replay restarts and for repeated
     * sentence requests.
     */
    private static final long HIDE_DELAY_MS = 1000;
    /**
     * Period of frameTicker; 16 ms gives roughly 60 ticks per second.
     */
    private static final long FRAME_INTERVAL_MS = 16;

    @NotNull
    private final SimplePlayer player;
    @NotNull
    private final Handler mainHandler;
    /**
     * Evaluated once, on the first isFeatureEnabled call, from EnvironmentCheck.hasMarkerStringE;
     * when it is false, the timer and report methods return at once.
     */
    @NotNull
    private final Lazy featureEnabled;
    /**
     * Measures play time between scheduleAutoStop and cancelAutoStop; reportPlayTime reads it,
     * broadcasts the seconds and resets it.
     */
    @NotNull
    private final ElapsedTimer sessionTimer;
    /**
     * Application context, used for the broadcast, the toast and the flag check.
     */
    private final Context appContext;

    /**
     * True while a DictCloudApi sentence request is outstanding or being repeated;
     * onSentenceLoaded ignores any answer that arrives after this is cleared.
     */
    private boolean loadingSentence;
    /**
     * Set only when the bound model has no play URL; while it is set, the public controls request
     * the sentence again instead of driving the player.
     */
    @Nullable
    private SytebexDataModel.EUSytebexSentenceModel pendingModel;
    /**
     * At most one delayed action is queued; cancelPendingAction removes it from mainHandler before
     * a new one is posted.
     */
    @Nullable
    private Runnable pendingRunnable;
    /**
     * Key of the bound model; bindVideo compares against it to decide whether to restart, and
     * while it is null resume and togglePlayback do nothing.
     */
    @Nullable
    private String currentKey;
    /**
     * These view handles are replaced on every bindVideo call, even for the same key, so updates
     * always go to the views passed last.
     */
    @Nullable
    private View coverView;
    @Nullable
    private View placeholderView;
    @Nullable
    private View noVideoView;
    @Nullable
    private SeekBar progressBar;
    /**
     * Parent of the SurfaceView when that parent is an AspectRatioFrameLayout, otherwise null, and
     * aspect-ratio reports are then ignored.
     */
    @Nullable
    private AspectRatioFrameLayout aspectLayout;
    @Nullable
    private SurfaceHolder surfaceHolder;
    /**
     * True while the user holds the seek bar thumb; updateProgress leaves the bar alone so the
     * thumb is not pulled back.
     */
    private boolean seeking;
    private boolean autoReplay;
    /**
     * If this returns true when a delayed action fires, runDelayedAction skips the action.
     */
    @Nullable
    private Function0<Boolean> playbackGuard;
    /**
     * Receives the current position in milliseconds on each tick where the player reports
     * isLoading().
     */
    @Nullable
    private Function1<? super Integer, Unit> progressListener;

    /**
     * Fires at the end of a play window and calls reportPlayTime.
     */
    @NotNull
    private final Runnable reportRunnable;

    @NotNull
    private final Runnable frameTicker;

    /**
     * Only surfaceCreated does work; the player is given each newly created surface of the
     * registered holder.
     */
    @NotNull
    private final SurfaceHolder.Callback surfaceCallback;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds the player and main-thread handler and registers a single player listener, which
     * hides the cover on the first frame, forwards aspect ratios and handles playback state 4.
     */
    public SytebexVideoController(@NotNull Context context) {
        this.appContext = context.getApplicationContext();
        this.player = new SimplePlayer(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.featureEnabled = LazyKt.lazy(() -> featureEnabled$lambda$0(this));
        this.sessionTimer = new ElapsedTimer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reportRunnable = () -> reportRunnable$lambda$1(this);
        // Reposts itself every FRAME_INTERVAL_MS until it is removed from mainHandler; the
        // position is pushed out only on ticks where player.isLoading() is true.
        this.frameTicker = new Runnable() {
            @Override
            public void run() {
                if (access$getPlayer$p(SytebexVideoController.this).isLoading()) {
                    Function1<Integer, Unit> function1 = SytebexVideoController.this.getProgressListener();
                    if (function1 != null) {
                        function1.invoke(Integer.valueOf(access$getPlayer$p(SytebexVideoController.this).getCurrentPosition()));
                    }
                    access$onFrameTick(SytebexVideoController.this);
                }
                // Posted even on idle ticks, so the chain keeps running until startFrameUpdates or
                // release removes it.
                access$getMainHandler$p(SytebexVideoController.this).postDelayed(this, SytebexVideoController.FRAME_INTERVAL_MS);
            }
        };
        this.surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                access$getPlayer$p(SytebexVideoController.this).setSurface(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        this.player.addListener(new SimplePlayer.Listener() {
            @Override
            public void onVideoAspectRatio(float ratio) {
                SytebexVideoController.access$onVideoAspectRatio(SytebexVideoController.this, ratio);
            }

            @Override
            public void onFirstFrameRendered() {
                View view = SytebexVideoController.access$getCoverView$p(SytebexVideoController.this);
                if (view != null) {
                    view.setVisibility(8);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // State 4 either schedules restartPlayback after HIDE_DELAY_MS when autoReplay is
                // on, or rewinds to 0, pauses, stops the play timer and shows the placeholder.
                if (playbackState == 4) {
                    if (SytebexVideoController.this.isAutoReplay()) {
                        SytebexVideoController.postDelayedAction$default(SytebexVideoController.this, null, 1, null);
                    } else {
                        access$getPlayer$p(SytebexVideoController.this).seekTo(0);
                        access$getPlayer$p(SytebexVideoController.this).pause();
                        SytebexVideoController.this.cancelAutoStop();
                        access$animateView(SytebexVideoController.this, access$getPlaceholderView$p(SytebexVideoController.this), true);
                    }
                }
            }
        });
    }

    /**
     * Ignores zero or negative ratios, and with no aspect layout bound it does nothing.
     */
    private final void applyAspectRatio(float ratio) {
        if (ratio <= 0.0f) {
            return;
        }
        AspectRatioFrameLayout aspectRatioFrameLayout = this.aspectLayout;
        if (aspectRatioFrameLayout != null) {
            aspectRatioFrameLayout.setResizeMode(0);
            aspectRatioFrameLayout.setAspectRatio(ratio);
        }
    }

    /**
     * Moves surfaceCallback to the new holder only when the holder changes, so a holder never
     * carries the callback twice; the player surface is set on every call.
     */
    private final void attachSurface(SurfaceHolder holder) {
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceHolder != holder) {
            if (surfaceHolder != null) {
                surfaceHolder.removeCallback(this.surfaceCallback);
            }
            this.surfaceHolder = holder;
            holder.addCallback(this.surfaceCallback);
        }
        this.player.setSurface(holder);
    }

    /**
     * Stops the timer and drops a queued report without sending anything or resetting the timer.
     */
    private final void cancelAutoStop() {
        if (!isFeatureEnabled()) {
            return;
        }
        this.sessionTimer.stop();
        this.mainHandler.removeCallbacks(this.reportRunnable);
    }

    private final void cancelPendingAction() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.pendingRunnable = null;
    }

    /**
     * Converts elapsed milliseconds to whole seconds by integer division: 59999 ms gives 59, and
     * anything under 1000 ms gives 0, which skips the broadcast. The timer is reset either way. It
     * is rescheduled only if it was running, so a window report starts the next window, but a call
     * after cancelAutoStop ends the chain.
     */
    private final void reportPlayTime() {
        if (!isFeatureEnabled()) {
            return;
        }
        // Read before stop() so that the state before this call decides whether to reschedule.
        boolean wasRunning = this.sessionTimer.running;
        this.sessionTimer.stop();
        int seconds = (int) (this.sessionTimer.getElapsed() / 1000);
        if (seconds > 0) {
            LocalBroadcastHelper.getInstance(this.appContext).send(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds));
        }
        this.sessionTimer.reset();
        if (wasRunning) {
            scheduleAutoStop();
        }
    }

    private final boolean isFeatureEnabled() {
        return ((Boolean) this.featureEnabled.getValue()).booleanValue();
    }

    /**
     * Replaces any queued action, so only the latest request runs, HIDE_DELAY_MS later, through
     * runDelayedAction.
     */
    private final void postDelayedAction(Function0<Unit> action) {
        cancelPendingAction();
        Runnable runnable = () -> runDelayedAction(this, action);
        this.pendingRunnable = runnable;
        this.mainHandler.postDelayed(runnable, HIDE_DELAY_MS);
    }

    // 未传入动作时默认从头重新播放
    static void postDelayedAction$default(SytebexVideoController sytebexVideoController, Function0 function0, int i, Object obj) {
        sytebexVideoController.postDelayedAction((i & 1) != 0 ? () -> restartPlayback(sytebexVideoController) : function0);
    }

    private final void releaseSurface() {
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this.surfaceCallback);
        }
        this.surfaceHolder = null;
    }

    /**
     * The key is captured before the request so that onSentenceLoaded can drop an answer for a
     * model that is no longer bound.
     */
    private final void requestSentence(SytebexDataModel.EUSytebexSentenceModel model) {
        String key = model.key();
        this.loadingSentence = true;
        DictCloudApi.getInstance().fetchVideoSentence(model.sentence, model.articleId, model.timestamp, null, (success, info) -> postSentenceLoaded(this, key, model, success, info));
    }

    /**
     * Starts the timer and replaces any queued report with one timed to the end of the current
     * window.
     */
    private final void scheduleAutoStop() {
        if (!isFeatureEnabled()) {
            return;
        }
        this.sessionTimer.start();
        this.mainHandler.removeCallbacks(this.reportRunnable);
        // coerceAtLeast keeps the delay positive. With 15000 ms elapsed the report runs 45000 ms
        // later; with 60000 ms or more it runs after 1 ms.
        long delay = RangesKt.coerceAtLeast((long) PLAY_WINDOW_MS - this.sessionTimer.getElapsed(), (long) 1);
        this.mainHandler.postDelayed(this.reportRunnable, delay);
    }

    /**
     * Removing first keeps a single ticker chain when this is called on each bind.
     */
    private final void startFrameUpdates() {
        this.mainHandler.removeCallbacks(this.frameTicker);
        this.mainHandler.post(this.frameTicker);
    }

    /**
     * Clearing loadingSentence makes a later DictCloudApi answer be ignored; ReadAloudManager is
     * also told to stop reading.
     */
    private final void stopSentenceReading() {
        this.loadingSentence = false;
        ReadAloudManager.getInstance().stopReading();
    }

    /**
     * Maps the position onto the bar's range: 30000 ms of 60000 ms with max 100 gives 50. The
     * product is taken as long because position times max can exceed the int range on long media.
     * A zero or negative duration leaves the bar unchanged.
     */
    private final void updateProgress() {
        final SeekBar seekBar = this.progressBar;
        if (seekBar == null) {
            return;
        }
        int total = this.player.getDurationMs();
        if (total <= 0) {
            return;
        }
        if (!this.seeking) {
            seekBar.setProgress((int) (((long) this.player.getCurrentPosition() * seekBar.getMax()) / total));
        }
    }

    /**
     * Bit 2 of the mask means onDone was omitted, so it becomes null.
     */
    public static void loadSentence$default(SytebexVideoController sytebexVideoController, String str, Function0 function0, int i, Object obj) {
        if ((i & 2) != 0) {
            function0 = null;
        }
        sytebexVideoController.loadSentence(str, function0);
    }

    /**
     * Makes noVideoView visible, zeroes the bar and installs a listener that seeks only on user
     * changes. The listener also freezes updateProgress while the thumb is held, and on release
     * resumes playback and hides the placeholder.
     */
    private final void bindSeekBar() {
        View view = this.noVideoView;
        if (view != null) {
            view.setVisibility(0);
        }
        final SeekBar seekBar = this.progressBar;
        if (seekBar == null) {
            return;
        }
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
                if (fromUser) {
                    int total = access$getPlayer$p(SytebexVideoController.this).getDurationMs();
                    if (total <= 0) {
                        return;
                    }
                    // Inverse of updateProgress: progress 25 of max 100 on 60000 ms media seeks to
                    // 15000 ms.
                    int ms = (int) (((long) total * progress) / seekBar2.getMax());
                    access$getPlayer$p(SytebexVideoController.this).seekTo(ms);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar2) {
                SytebexVideoController.access$setSeeking$p(SytebexVideoController.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar2) {
                SytebexVideoController.access$setSeeking$p(SytebexVideoController.this, false);
                access$getPlayer$p(SytebexVideoController.this).resume();
                SytebexVideoController sytebexVideoController = SytebexVideoController.this;
                SytebexVideoController.access$animateView(sytebexVideoController, SytebexVideoController.access$getPlaceholderView$p(sytebexVideoController), false);
            }
        });
    }

    private static final void runCallback(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Clears pendingRunnable first because this runnable has now fired; with no guard set, the
     * action always runs.
     */
    private static final void runDelayedAction(SytebexVideoController sytebexVideoController, Function0 function0) {
        sytebexVideoController.pendingRunnable = null;
        Function0<Boolean> function02 = sytebexVideoController.playbackGuard;
        if (function02 == null || !function02.invoke().booleanValue()) {
            function0.invoke();
        }
    }

    /**
     * Moves the cloud callback onto the main handler so that onSentenceLoaded reads and writes
     * controller state there; the info string is not passed on.
     */
    private static final void postSentenceLoaded(SytebexVideoController sytebexVideoController, String str, SytebexDataModel.EUSytebexSentenceModel eUSytebexSentenceModel, boolean z, String str2) {
        AppExecutor.mainHandler.post(() -> {
            onSentenceLoaded(sytebexVideoController, str, z, eUSytebexSentenceModel);
        });
    }

    private static final Unit restartPlayback(SytebexVideoController sytebexVideoController) {
        sytebexVideoController.player.seekTo(0);
        sytebexVideoController.player.resume();
        return Unit.INSTANCE;
    }

    /**
     * The callback is posted in finally, so onDone still runs on the main handler when setMediaUrl
     * throws.
     */
    private static final void loadSentence$lambda$2(final SytebexVideoController sytebexVideoController, String url, Function0 function0) {
        try {
            sytebexVideoController.player.setMediaUrl(url);
        } finally {
            AppExecutor.mainHandler.post(() -> runCallback(function0));
        }
    }

    private static final boolean featureEnabled$lambda$0(SytebexVideoController sytebexVideoController) {
        return EnvironmentCheck.hasMarkerStringE(sytebexVideoController.appContext);
    }

    private static final void reportRunnable$lambda$1(SytebexVideoController sytebexVideoController) {
        sytebexVideoController.reportPlayTime();
    }

    /**
     * On success with autoReplay, loadingSentence stays true and the same model is requested again
     * after HIDE_DELAY_MS, looping until paused, rebound or blocked by the guard. On success
     * without autoReplay, loading ends, timing stops and the placeholder is shown. On failure,
     * loading ends and a toast is shown.
     */
    private static final void onSentenceLoaded(SytebexVideoController sytebexVideoController, String str, boolean z, SytebexDataModel.EUSytebexSentenceModel eUSytebexSentenceModel) {
        if (!sytebexVideoController.loadingSentence || !Intrinsics.areEqual(sytebexVideoController.currentKey, str)) {
            return;
        }
        if (z) {
            if (sytebexVideoController.autoReplay) {
                sytebexVideoController.postDelayedAction(() -> requestSentenceAgain(sytebexVideoController, eUSytebexSentenceModel));
            } else {
                sytebexVideoController.loadingSentence = false;
                sytebexVideoController.cancelAutoStop();
                sytebexVideoController.animateView(sytebexVideoController.placeholderView, true);
            }
        } else {
            sytebexVideoController.loadingSentence = false;
            EuUtil.showToast(sytebexVideoController.appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final Unit requestSentenceAgain(SytebexVideoController sytebexVideoController, SytebexDataModel.EUSytebexSentenceModel eUSytebexSentenceModel) {
        sytebexVideoController.requestSentence(eUSytebexSentenceModel);
        return Unit.INSTANCE;
    }

    /**
     * Showing makes the view visible and animates it from 1.5x scale and zero alpha to normal over
     * 200 ms. Hiding sets GONE at once, with no animation.
     */
    private final void animateView(View view, boolean show) {
        if (view == null) {
            return;
        }
        if (show) {
            view.setVisibility(0);
            view.setScaleX(1.5f);
            view.setScaleY(1.5f);
            view.setAlpha(0.0f);
            view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200).start();
            return;
        }
        view.setVisibility(8);
    }

    /**
     * Static accessors through which the anonymous listeners and the ticker reach private fields
     * and methods.
     */
    public static final View access$getCoverView$p(SytebexVideoController sytebexVideoController) {
        return sytebexVideoController.coverView;
    }

    public static final View access$getPlaceholderView$p(SytebexVideoController sytebexVideoController) {
        return sytebexVideoController.placeholderView;
    }

    public static final Handler access$getMainHandler$p(SytebexVideoController sytebexVideoController) {
        return sytebexVideoController.mainHandler;
    }

    public static final void access$animateView(SytebexVideoController sytebexVideoController, View view, boolean show) {
        sytebexVideoController.animateView(view, show);
    }

    public static final SimplePlayer access$getPlayer$p(SytebexVideoController sytebexVideoController) {
        return sytebexVideoController.player;
    }

    public static final void access$onFrameTick(SytebexVideoController sytebexVideoController) {
        sytebexVideoController.updateProgress();
    }

    public static final void access$onVideoAspectRatio(SytebexVideoController sytebexVideoController, float ratio) {
        sytebexVideoController.applyAspectRatio(ratio);
    }

    public static final void access$setSeeking$p(SytebexVideoController sytebexVideoController, boolean z) {
        sytebexVideoController.seeking = z;
    }

    /**
     * When the key equals currentKey, only the view handles are refreshed and playback continues.
     * Otherwise the pending action, any sentence request and the player are stopped, and the
     * placeholder is made INVISIBLE. Then one mode starts: no play URL stores pendingModel and
     * requests the sentence; a URL with video attaches the SurfaceView's holder; a URL without
     * video plays audio with no surface. The two URL modes start frame updates, and all three
     * start play-time timing.
     */
    public final void bindVideo(@NotNull SytebexDataModel.EUSytebexSentenceModel model, @NotNull SurfaceView surfaceView, @Nullable View coverView, @Nullable View videoControllerContainer, @Nullable View placeholderView, @Nullable View audioControllerContainer, @Nullable View noVideoView, @Nullable SeekBar progressBar) {
        String key = model.key();
        boolean samePlayer = Intrinsics.areEqual(key, this.currentKey);
        // Zeroes the previous bar only when the item changes and a different bar is passed, so the
        // old bar does not keep a stale position.
        if (!samePlayer && this.progressBar != progressBar && this.progressBar != null) {
            this.progressBar.setProgress(0);
        }
        this.coverView = coverView;
        ViewParent parent = surfaceView.getParent();
        this.aspectLayout = parent instanceof AspectRatioFrameLayout ? (AspectRatioFrameLayout) parent : null;
        this.placeholderView = placeholderView;
        this.noVideoView = noVideoView;
        this.progressBar = progressBar;
        if (samePlayer) {
            return;
        }
        this.currentKey = key;
        cancelPendingAction();
        stopSentenceReading();
        this.player.stop();
        if (placeholderView != null) {
            placeholderView.setVisibility(4);
        }
        String playUrl = model.playUrl();
        // Video mode needs both a non-null videoInfo and hasVideo(); any other model with a URL is
        // played as audio.
        boolean wantVideo = model.videoInfo != null && model.videoInfo.hasVideo();
        if (playUrl == null || playUrl.length() == 0) {
            this.pendingModel = model;
            if (videoControllerContainer != null) {
                videoControllerContainer.setVisibility(8);
            }
            if (audioControllerContainer != null) {
                audioControllerContainer.setVisibility(0);
            }
            if (noVideoView != null) {
                noVideoView.setVisibility(8);
            }
            requestSentence(model);
            scheduleAutoStop();
            return;
        }
        if (wantVideo) {
            this.pendingModel = null;
            if (videoControllerContainer != null) {
                videoControllerContainer.setVisibility(0);
            }
            if (audioControllerContainer != null) {
                audioControllerContainer.setVisibility(8);
            }
            if (coverView != null) {
                coverView.setVisibility(0);
            }
            bindSeekBar();
            SurfaceHolder holder = surfaceView.getHolder();
            attachSurface(holder);
            this.player.setMediaUrlValue(playUrl);
            this.player.play();
            this.player.setPlayWhenReady(true);
            startFrameUpdates();
            scheduleAutoStop();
            return;
        }
        this.pendingModel = null;
        if (videoControllerContainer != null) {
            videoControllerContainer.setVisibility(8);
        }
        if (audioControllerContainer != null) {
            audioControllerContainer.setVisibility(0);
        }
        bindSeekBar();
        releaseSurface();
        // After releaseSurface drops the callback, this also detaches any earlier video surface
        // from the player for audio-only playback.
        this.player.setSurface(null);
        this.player.setMediaUrlValue(playUrl);
        this.player.play();
        this.player.setPlayWhenReady(true);
        startFrameUpdates();
        scheduleAutoStop();
    }

    public final boolean isAutoReplay() {
        return this.autoReplay;
    }

    @Nullable
    public final Function0<Boolean> getPlaybackGuard() {
        return this.playbackGuard;
    }

    /**
     * True while a sentence request is active or the player reports isReady().
     */
    public final boolean isLoadingOrPlaying() {
        return this.loadingSentence || this.player.isReady();
    }

    @Nullable
    public final Function1<Integer, Unit> getProgressListener() {
        return (Function1<Integer, Unit>) this.progressListener;
    }

    /**
     * Hands the work to AppExecutor.instance and returns at once; onDone, when given, runs
     * afterwards on the main handler.
     */
    public final void loadSentence(@NotNull final String url, @Nullable final Function0<Unit> onDone) {
        AppExecutor.instance.execute(() -> loadSentence$lambda$2(this, url, onDone));
    }

    /**
     * Works even when nothing is bound. It drops a queued restart, stops any sentence request and
     * stops the timer without sending a report.
     */
    public final void pause() {
        cancelPendingAction();
        this.player.pause();
        stopSentenceReading();
        cancelAutoStop();
    }

    /**
     * cancelAutoStop runs before reportPlayTime, so the remaining time is sent once without
     * starting another window. The player is released last, after the ticker, pending action and
     * surface callback are removed.
     */
    public final void release() {
        cancelAutoStop();
        reportPlayTime();
        this.mainHandler.removeCallbacks(this.frameTicker);
        cancelPendingAction();
        stopSentenceReading();
        releaseSurface();
        this.player.release();
    }

    /**
     * Clearing currentKey makes the next bindVideo treat any model as new, and clearing
     * pendingModel stops retryLoad from sending a request again.
     */
    public final void reset() {
        cancelAutoStop();
        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setProgress(0);
        }
        this.currentKey = null;
        this.pendingModel = null;
        cancelPendingAction();
        stopSentenceReading();
        this.player.stop();
        releaseSurface();
    }

    /**
     * With a sentence model, this stops its request; otherwise it pauses the player when
     * isReady(). In both cases it stops timing and shows the placeholder. Nothing happens when no
     * model is bound.
     */
    public final void resume() {
        if (this.currentKey == null) {
            return;
        }
        cancelPendingAction();
        if (this.pendingModel != null) {
            stopSentenceReading();
            cancelAutoStop();
            animateView(this.placeholderView, true);
            return;
        }
        if (this.player.isReady()) {
            this.player.pause();
            cancelAutoStop();
            animateView(this.placeholderView, true);
        }
    }

    /**
     * Requests the pending sentence again, or resumes the bound media. In both cases it restarts
     * timing and hides the placeholder; with nothing bound it does nothing.
     */
    public final void retryLoad() {
        if (this.pendingModel != null) {
            requestSentence(this.pendingModel);
            scheduleAutoStop();
            animateView(this.placeholderView, false);
        } else if (this.currentKey != null) {
            this.player.resume();
            scheduleAutoStop();
            animateView(this.placeholderView, false);
            // A player that has already ended gets a restart from position 0 queued after
            // HIDE_DELAY_MS.
            if (this.autoReplay && this.player.isEnded()) {
                postDelayedAction$default(this, null, 1, null);
            }
        }
    }

    public final void setAutoReplay(boolean z) {
        this.autoReplay = z;
    }

    public final void setPlaybackGuard(@Nullable Function0<Boolean> function0) {
        this.playbackGuard = function0;
    }

    public final void setProgressListener(@Nullable Function1<? super Integer, Unit> function1) {
        this.progressListener = function1;
    }

    /**
     * For a sentence model this alternates between stopping and re-sending the request, keyed on
     * loadingSentence. Otherwise it pauses a ready player, or resumes the player and queues a
     * restart when autoReplay is on and playback has ended. The placeholder passed in is shown
     * when stopping and hidden when starting.
     */
    public final void togglePlayback(@Nullable View placeholderView) {
        if (this.currentKey == null) {
            return;
        }
        cancelPendingAction();
        if (this.pendingModel != null) {
            if (this.loadingSentence) {
                stopSentenceReading();
                cancelAutoStop();
                animateView(placeholderView, true);
                return;
            } else {
                requestSentence(this.pendingModel);
                scheduleAutoStop();
                animateView(placeholderView, false);
                return;
            }
        }
        if (this.player.isReady()) {
            this.player.pause();
            cancelAutoStop();
            animateView(placeholderView, true);
            return;
        }
        this.player.resume();
        scheduleAutoStop();
        animateView(placeholderView, false);
        if (this.autoReplay && this.player.isEnded()) {
            postDelayedAction$default(this, null, 1, null);
        }
    }

}
