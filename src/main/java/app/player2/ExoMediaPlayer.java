/*
 * Adapts an ExoPlayer instance to the MediaPlayer2 contract. Most playback and query calls go
 * through ensurePlayer, which builds the player lazily once an app context exists and otherwise
 * turns the call into a no-op or a 0/false result. prepare reads the source as a progressive
 * stream through one process-wide disk cache and subscribes this object to player events. Those
 * events are then relayed: state changes and errors to the single registered listeners, and video
 * format changes, with a computed aspect ratio, to every size listener.
 */
package app.player2;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import app.codec.Decryptor;
import app.player.api.ErrorListener;
import app.player.api.MediaPlayer2;
import app.player.api.PlayStateListener;
import app.player.api.VideoSizeListener;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.video.VideoListener;

import app.annotation.Nullable2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/**
 * Media player backed by ExoPlayer with a shared disk cache.
 */
public class ExoMediaPlayer implements MediaPlayer2, Player.EventListener, AnalyticsListener, VideoListener {

    /** Process-wide disk cache shared by all player instances. */
    private static SimpleCache sharedCache;

    /**
     * Size listeners notified on each video format change; being a set, registering the same
     * listener twice keeps one entry.
     */
    private Set<VideoSizeListener> sizeListeners = new HashSet<>();
    private PlayStateListener playStateListener;
    private ErrorListener errorListener;

    /**
     * Created on first demand by ensurePlayer and reused afterwards; stays null while no app
     * context is available.
     */
    private SimpleExoPlayer player;

    /**
     * Synchronized so concurrent first calls build only one cache; SimpleCache allows a single
     * instance per directory, so every player shares this one.
     */
    public static synchronized SimpleCache getSharedCache() {
        if (sharedCache == null) {
            // Reached from prepare only after ensurePlayer has confirmed a non-null app context,
            // which this cache-directory lookup depends on.
            File dir = new File(JniApi.getAppContext().getCacheDir(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            sharedCache = new SimpleCache(dir, new NoOpCacheEvictor());
        }
        return sharedCache;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (ensurePlayer()) {
            player.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String path, long currentMs, long totalMs) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, path, currentMs, totalMs);
    }

    @Override
    public void prepare(String sourceUrl) {
        // Does nothing without an app context or when the URI is null or empty, since
        // TextUtils.isEmpty covers both.
        if (!ensurePlayer() || TextUtils.isEmpty(sourceUrl)) return;

        // Upstream source used for bytes missing from the cache, sending the app's user-agent
        // string resource.
        DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(
                JniApi.getAppContext(),
                JniApi.getAppContext().getString(R.string.user_agent));
        // Reads go to the shared cache first and fall back to the upstream factory for uncached
        // ranges.
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(getSharedCache()).setUpstreamDataSourceFactory(upstreamFactory);

        MediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheFactory)
                .createMediaSource(Uri.parse(sourceUrl));

        // Listeners are attached here rather than in ensurePlayer, so no state, error or size
        // callback arrives before prepare; listener setters can run before or after, because the
        // fields are read when each event fires.
        player.addListener(this);
        player.addAnalyticsListener(this);
        player.addVideoListener(this);
        // Starts loading only; playback begins once setPlayWhenReady(true) is called or was
        // already set.
        player.prepare(mediaSource);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
    }

    @Override
    public void setVolume(float ratio) {
        if (ensurePlayer()) {
            player.setPlaybackParameters(new PlaybackParameters(ratio));
        }
    }

    @Override
    public int getVideoWidth() {
        if (ensurePlayer()) {
            Format vf = player.getVideoFormat();
            // Returns 0 until a video format is known, for example before loading or when the
            // source has no video track.
            return vf == null ? 0 : vf.width;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (ensurePlayer()) {
            Format vf = player.getVideoFormat();
            return vf == null ? 0 : vf.height;
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return ensurePlayer() && player.isPlaying();
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int reason, long totalMs) {
        AnalyticsListener.super.onDroppedVideoFrames(eventTime, reason, totalMs);
    }

    @Override
    public long getCurrentPosition() {
        if (ensurePlayer()) return player.getCurrentPosition();
        return 0;
    }

    @Override
    public void setPlayWhenReady(boolean shouldPlayWhenReady) {
        if (ensurePlayer()) {
            player.setPlayWhenReady(shouldPlayWhenReady);
        }
    }

    @Override
    public void removeSizeListener(VideoSizeListener l) {
        sizeListeners.remove(l);
    }

    @Override
    public void onRepeatModeChanged(int mode) {
        Player.EventListener.super.onRepeatModeChanged(mode);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Forwards only the integer state, dropping playWhenReady; ExoPlayer's state values 1 to 4
        // line up with the PlaybackState constants.
        if (playStateListener != null) {
            playStateListener.onPlaybackStateChanged(playbackState);
        }
    }

    @Override
    public int getPlaybackState() {
        return 0;
    }

    @Override
    public void onVideoSizeChanged(int w, int h, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        VideoListener.super.onVideoSizeChanged(w, h, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters listener) {
        AnalyticsListener.super.onVideoDisabled(eventTime, listener);
    }

    @Override
    public void seekTo(int windowIndex, boolean playWhenReady) {
        if (ensurePlayer()) {
            // Jumps to the default start of the given window, then applies the play flag, so
            // seeking and resuming or pausing happen in one call.
            player.seekTo(windowIndex);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public ExoMediaPlayer addSizeListener(VideoSizeListener l) {
        // Returns this for chaining; the HashSet ignores a duplicate add, so one
        // removeSizeListener call removes the listener.
        sizeListeners.add(l);
        return this;
    }

    @Override
    public ExoMediaPlayer setErrorListener(ErrorListener l) {
        this.errorListener = l;
        return this;
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object surface, long renderTimeMs) {
        AnalyticsListener.super.onRenderedFirstFrame(eventTime, surface, renderTimeMs);
    }

    @Override
    public ExoMediaPlayer setPlayStateListener(PlayStateListener l) {
        this.playStateListener = l;
        return this;
    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters listener) {
        AnalyticsListener.super.onVideoEnabled(eventTime, listener);
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format vf) {
        // Stays 1.0 unless width is nonzero and the pixel aspect is not zero or negative;
        // otherwise it is height over width divided by pixel aspect, so 1920x1080 at pixel aspect
        // 1.0 gives 0.5625 and at 2.0 gives 0.28125.
        float ratio = 1.0f;
        if (vf.width != 0 && !(vf.pixelWidthHeightRatio <= 0)) {
            // Multiplying by 1.0f makes the division floating point; integer division would give 0
            // for any landscape frame.
            ratio = (vf.height * 1.0f / vf.width) / vf.pixelWidthHeightRatio;
        }

        for (VideoSizeListener r : sizeListeners) {
            r.onVideoSizeChanged(vf.width, vf.height, ratio);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Errors are dropped when no error listener is set.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public long getDuration() {
        if (ensurePlayer()) return player.getDuration();
        return 0;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void release() {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable2 Object o, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    /** Lazily creates the player; returns false when no app context is available. */
    private boolean ensurePlayer() {
        // Without an app context nothing is built, and callers fall back to their default result.
        if (JniApi.getAppContext() == null) return false;

        if (player == null) {
            // Buffers at least 15 s and at most 200 s ahead, starts playback after 2.5 s buffered
            // or 5 s after a rebuffer, and keeps 50 s of already played media aligned to a
            // keyframe; the allocator hands out 64 KiB segments and trims on reset.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 65536))
                    .setBufferDurationsMs(
                            15000,
                            200000,
                            2500,
                            5000)
                    .setBackBuffer(50000, true)
                    .build();
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());

            DefaultRenderersFactory renderersFactory =
                    new DefaultRenderersFactory(JniApi.getAppContext(), 0);

            player = new SimpleExoPlayer.Builder(JniApi.getAppContext(), renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .build();
        }
        return true;
    }
}
