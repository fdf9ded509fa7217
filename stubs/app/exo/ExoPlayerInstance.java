/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exo;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.exoevents.PlayerEventListener;
import app.exosource.MediaSource;

/**
 * Plays one media item through android.media.MediaPlayer and reports its state with ExoPlayer's numbers
 * (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public final class ExoPlayerInstance {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<PlayerEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private int state = Player.STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private int pendingSeekMs = -1;
    private Format videoFormat;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);

    ExoPlayerInstance(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeekMs >= 0) {
                mp.seekTo(pendingSeekMs);
                pendingSeekMs = -1;
            }
            setState(Player.STATE_READY);
            if (playWhenReady) {
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(Player.STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(new PlaybackException(what, extra));
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (prepared) {
                long duration = mp.getDuration();
                for (PlayerEventListener l : eventListeners) {
                    l.onBufferUpdate(null, duration * percent / 100, duration);
                }
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoFormat = new Format(width, height, 1f);
            for (PlayerEventListener l : eventListeners) {
                l.onVideoInputFormatChanged(videoFormat);
                l.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addAnalyticsListener(PlayerEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void addVideoListener(PlayerEventListener listener) {
        addAnalyticsListener(listener);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    /** Starts loading the source; the player is ready (state 3) once MediaPlayer has prepared it. */
    public void prepare(MediaSource source) {
        mediaPlayer.reset();
        prepared = false;
        videoFormat = null;
        try {
            if (source.dataSourceFactory != null && source.dataSourceFactory.upstream.userAgent != null) {
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", source.dataSourceFactory.upstream.userAgent);
                mediaPlayer.setDataSource(context, source.uri, headers);
            } else {
                mediaPlayer.setDataSource(context, source.uri);
            }
        } catch (Exception e) {
            fail(new PlaybackException(e));
            return;
        }
        setState(Player.STATE_BUFFERING);
        mediaPlayer.prepareAsync();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                if (state == Player.STATE_ENDED) {
                    state = Player.STATE_READY;
                }
                start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        for (Player.EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
            l.onIsPlayingChanged(isPlaying());
        }
    }

    /** Speed, applied while playing (setting it on a paused MediaPlayer would start it). */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.playbackParameters = parameters;
        if (prepared && mediaPlayer.isPlaying()) {
            applySpeed();
        }
        for (Player.EventListener l : listeners) {
            l.onPlaybackParametersChanged(parameters);
        }
    }

    /** Seeks to the given position in ms (the callers pass one), at once or when prepared. */
    public void seekWindow(int positionMs) {
        if (prepared) {
            mediaPlayer.seekTo(positionMs);
        } else {
            pendingSeekMs = positionMs;
        }
    }

    public Format getVideoFormat() {
        return videoFormat;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    private void start() {
        mediaPlayer.start();
        applySpeed();
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= 23 && playbackParameters.speed > 0) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playbackParameters.speed));
            } catch (IllegalStateException | IllegalArgumentException e) {
                // MediaPlayer refuses this speed in its current state; playback goes on at the old one.
            }
        }
    }

    private void fail(PlaybackException error) {
        prepared = false;
        for (Player.EventListener l : listeners) {
            l.onPlayerError(error);
        }
        setState(Player.STATE_IDLE);
    }

    private void setState(int newState) {
        state = newState;
        for (Player.EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, newState);
            l.onPlaybackStateChanged(newState);
        }
    }

    public static final class Builder {
        private final Context context;
        private final RenderersFactory renderersFactory;
        private DefaultTrackSelector trackSelector;
        private LoadControl loadControl;

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public ExoPlayerInstance build() {
            return new ExoPlayerInstance(context.getApplicationContext());
        }
    }
}
