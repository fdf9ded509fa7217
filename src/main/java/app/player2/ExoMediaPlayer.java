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

import app.exo.LoadControl;
import app.exo.PlaybackException;
import app.exo.PlaybackParameters;
import app.exo.Player;
import app.exo.PlayerEventHelper;
import app.exo.RenderersFactory;
import app.exo.ExoPlayerInstance;
import app.exo.Timeline;

import app.exovideo.VideoFrameListener;

import app.exotrack.TrackSelections;

import app.exoupstream.Allocator;
import app.exoupstream.DefaultDataSourceFactory;

import app.exocache.SimpleCache;
import app.exocache.CacheDataSourceFactory;
import app.exocache.CacheEvictor;

import app.exoevents.PlayerEventDispatcher;
import app.exoevents.PlayerEventListener;

import app.annotation.Nullable2;

import app.exosource.MediaSource;

/**
 * Media player backed by ExoPlayer with a shared disk cache.
 */
public class ExoMediaPlayer implements MediaPlayer2, Player.EventListener, PlayerEventListener {

    /** Process-wide disk cache shared by all player instances. */
    private static SimpleCache sharedCache;

    private Set<VideoSizeListener> sizeListeners = new HashSet<>();
    private PlayStateListener playStateListener;
    private ErrorListener errorListener;

    private ExoPlayerInstance player;

    public static synchronized SimpleCache getSharedCache() {
        if (sharedCache == null) {
            File dir = new File(JniApi.getAppContext().getCacheDir(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            sharedCache = new SimpleCache(dir, new CacheEvictor());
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
    public void onBufferUpdate(String path, long currentMs, long totalMs) {
        PlayerEventDispatcher.dispatchBufferUpdate(this, path, currentMs, totalMs);
    }

    @Override
    public void prepare(String sourceUrl) {
        if (!ensurePlayer() || TextUtils.isEmpty(sourceUrl)) return;

        DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(
                JniApi.getAppContext(),
                JniApi.getAppContext().getString(R.string.user_agent));
        CacheDataSourceFactory cacheFactory = new CacheDataSourceFactory(
                getSharedCache(), upstreamFactory);

        MediaSource mediaSource = new MediaSource.Factory(cacheFactory)
                .createMediaSource(Uri.parse(sourceUrl));

        player.addListener(this);
        player.addAnalyticsListener(this);
        player.addVideoListener(this);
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
            return vf == null ? 0 : vf.o0O0oOoo;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (ensurePlayer()) {
            Format vf = player.getVideoFormat();
            return vf == null ? 0 : vf.o0O0oo0;
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return ensurePlayer() && player.isPlaying();
    }

    @Override
    public void onPositionDiscontinuity(int reason, long totalMs) {
        PlayerEventDispatcher.dispatchSeek(this, reason, totalMs);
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
        PlayerEventHelper.notifyRepeatMode(this, mode);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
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
        PlayerEventDispatcher.dispatchVideoSize(this, w, h, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onRenderedFirstFrame(VideoFrameListener listener) {
        PlayerEventDispatcher.dispatchFirstFrame(this, listener);
    }

    @Override
    public void seekTo(int windowIndex, boolean playWhenReady) {
        if (ensurePlayer()) {
            player.seekWindow(windowIndex);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public ExoMediaPlayer addSizeListener(VideoSizeListener l) {
        sizeListeners.add(l);
        return this;
    }

    @Override
    public ExoMediaPlayer setErrorListener(ErrorListener l) {
        this.errorListener = l;
        return this;
    }

    @Override
    public void onSurfaceChanged(Surface surface) {
        PlayerEventDispatcher.dispatchSurfaceChanged(this, surface);
    }

    @Override
    public ExoMediaPlayer setPlayStateListener(PlayStateListener l) {
        this.playStateListener = l;
        return this;
    }

    @Override
    public void addVideoFrameListener(VideoFrameListener listener) {
        PlayerEventDispatcher.dispatchVideoFrameAdded(this, listener);
    }

    @Override
    public void onVideoInputFormatChanged(Format vf) {
        float ratio = 1.0f;
        if (vf.o0O0oOoo != 0 && !(vf.o0O0ooOO <= 0)) {
            ratio = (vf.o0O0oo0 * 1.0f / vf.o0O0oOoo) / vf.o0O0ooOO;
        }

        for (VideoSizeListener r : sizeListeners) {
            r.onVideoSizeChanged(vf.o0O0oOoo, vf.o0O0oo0, ratio);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerEventHelper.notifyLoadingChanged(this, isLoading);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerEventHelper.notifyTimelineChanged(this, timeline, reason);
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
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {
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
    public void onTimelineUpdate(Timeline timeline, @Nullable2 Object o, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelections trackSelections) {
    }

    /** Lazily creates the player; returns false when no app context is available. */
    private boolean ensurePlayer() {
        if (JniApi.getAppContext() == null) return false;

        if (player == null) {
            LoadControl loadControl = new LoadControl.Builder()
                    .setAllocator(new Allocator(true, 65536))
                    .setBufferDurationsMs(
                            15000,
                            200000,
                            2500,
                            5000)
                    .setBufferSize(50000, true)
                    .build();
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(new com.google.android.exoplayer2.trackselection.for_.case_());

            RenderersFactory renderersFactory =
                    new RenderersFactory(JniApi.getAppContext(), null, 0);

            player = new ExoPlayerInstance.Builder(JniApi.getAppContext(), renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .build();
        }
        return true;
    }
}
