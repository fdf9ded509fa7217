/*
 * Plays only a segment of the media through a wrapped MediaPlayer2 and replays it a limited number
 * of times. play installs internalStateListener, which starts a Handler loop on states 3 and 4;
 * every 10 ms the loop reports the position and length relative to the segment. When the relative
 * position reaches the segment length, retry pauses, counts the pass, seeks back to the segment
 * start after two seconds while passes remain, and reports to rangeListener. Players are cached
 * per key in a static map, or as one default instance. The segment should be set through setRange
 * before play, because play seeks to startPosition.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.altatro.utils.EuUtil;

import java.util.HashMap;

import app.annotation.NonNull;
import app.codec.Decryptor;
import app.player.api.DimensionListener;
import app.player.api.ErrorListener;
import app.player.api.MediaPlayer2;
import app.player.api.PlayStateListener;
import app.player.api.ProgressListener;
import app.player.api.VideoSizeListener;
import app.player2.ExoMediaPlayer;

public class VideoPlayer implements MediaPlayer2 {

    private final int initialState = 1;

    // players keyed by a unique mark, shared across the app
    private static HashMap<String, VideoPlayer> instances = new HashMap<>();
    /**
     * Returned for an empty or null key.
     */
    private static VideoPlayer instance;

    /**
     * Passes finished since the last play; compared with maxRetries in retry.
     */
    private int retryCount = 0;
    /**
     * Total number of passes, including the first. With 3, the first end gives 1 < 3, so it
     * replays; the second gives 2 < 3, so it replays; the third gives 3 < 3, so it stops after
     * three passes. With 1, the segment plays once.
     */
    private int maxRetries = 1;
    private final int retryDelayMs = 2000;

    /**
     * Subtracted from a parsed end position in parseRange; set through setRepeatMode and cleared
     * by reset.
     */
    private int seekOffset = 0;

    //The position of the starting point of the video segment
    private int startPosition;

    //The position of the endpoint of the video segment considered to be the end
    private int endPosition;

    /**
     * true: This video has been played and finished
     */
    private boolean completed = false;

    /**
     * Most methods do nothing or return zero while this is null; play creates an ExoMediaPlayer
     * first.
     */
    private MediaPlayer2 player;
    private PlayStateListener stateListener;
    private DimensionListener rangeListener;
    private ProgressListener progressListener;
    private ErrorListener renderListener;

    private VideoPlayer() {
        super();
    }

    /**
     * A key reuses its cached, non-null entry, so the same key returns the same player until
     * release clears the map.
     */
    public static VideoPlayer getInstance(String uniqueMark) {
        if (!TextUtils.isEmpty(uniqueMark)) {
            if (!instances.containsKey(uniqueMark) || instances.get(uniqueMark) == null) {
                instances.put(uniqueMark, new VideoPlayer());
            }
            return instances.get(uniqueMark);
        } else {
            return getDefaultInstance();
        }
    }

    public static VideoPlayer getDefaultInstance() {
        if (instance == null) {
            synchronized (VideoPlayer.class) {
                if (instance == null) {
                    instance = new VideoPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * The segment applies only when it lies inside the media and is non-empty. After resetRange
     * both ends are 0, so this fails and the whole duration is used. Example: start 1000, end
     * 5000, duration 10000 is valid.
     */
    private boolean isRangeValid() {
        return player != null
                && startPosition >= 0
                && endPosition <= player.getDuration()
                && endPosition > startPosition;
    }

    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (player == null)
                return;
            long pos = getPosition();
            long max = getEffectiveDuration();
            if (pos <= max && progressListener != null) {
                progressListener.onProgress(pos, max);
            }
            // A paused player clears completed, so polling continues while paused, and an end
            // reached while paused still triggers retry.
            if (!player.isPlaying()) completed = false;
            // max > 0 keeps a zero or unknown duration from counting as finished. With segment
            // 1000–5000, max is 4000, so this fires at absolute position 5000.
            if (!completed && max > 0 && pos >= max) {
                completed = true;
                retry();
                return;
            }

            // Reschedules only while the pass is unfinished; after retry the loop waits for the
            // delayed seek to restart it.
            if (!completed)
                progressHandler.sendEmptyMessageDelayed(1, 10);
        }
    };

    private void retry() {
        if (player != null) {
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
            }
            // Drops queued ticks so that only the delayed replay restarts the loop.
            progressHandler.removeMessages(1);
            retryCount++;
            if (retryCount < maxRetries) {
                progressHandler.postDelayed(() -> {
                    if (player == null) {
                        return;
                    }
                    player.seekTo(startPosition, true);
                    // The tick is queued and runs after this block returns, so it sees completed
                    // already set to false.
                    progressHandler.sendEmptyMessage(1);
                    completed = false;
                }, retryDelayMs);
            }
            // Called at every segment end, including the last one, when no replay is scheduled; it
            // receives the pass count and the limit.
            if (rangeListener != null) {
                rangeListener.onDimensionsChanged(retryCount, maxRetries);
            }
        }
    }

    /**
     * States 3 and 4 each queue a tick that starts the progress loop; every state, including
     * these, is then passed on to stateListener.
     */
    private PlayStateListener internalStateListener = state -> {
        if (state == 3) {
            progressHandler.sendEmptyMessage(1);
        } else if (state == 4) {
            progressHandler.sendEmptyMessage(1);
        }
        if (stateListener != null) {
            stateListener.onPlaybackStateChanged(state);
        }
    };

    /**
     * Splits on a decrypted separator and parses both parts with EuUtil.parseTime. The end is
     * shortened by seekOffset only if it stays positive: end 5000 with offset 300 gives 4700, with
     * offset 6000 it stays 5000. Input with fewer than two parts keeps the old ends. An empty or
     * reversed segment, or any parse exception, falls back to the whole media.
     */
    private void parseRange(String rangeText) {
        try {
            if (!TextUtils.isEmpty(rangeText)) {
                String[] times = rangeText.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                if (times.length > 1) {
                    startPosition = EuUtil.parseTime(times[0]);
                    endPosition = EuUtil.parseTime(times[1]);
                    if (endPosition > 0 && (endPosition - this.seekOffset > 0)) {
                        endPosition = endPosition - this.seekOffset;
                    }
                }
                if (endPosition <= startPosition) {
                    resetRange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resetRange();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (player != null)
            player.setDisplay(surfaceHolder);
    }

    @Override
    public void prepare(String uri) {
        if (player != null) {
            player.prepare(uri);
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        seekOffset = repeatMode;
    }

    @Override
    public void setVolume(float rate) {
        if (player != null) {
            player.setVolume(rate);
        }
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public void removeSizeListener(VideoSizeListener listener) {
        if (player != null) {
            player.removeSizeListener(listener);
        }
    }

    @Override
    public int getPlaybackState() {
        return player != null ? player.getPlaybackState() : 0;
    }

    @Override
    public VideoPlayer addSizeListener(VideoSizeListener listener) {
        if (player != null) {
            player.addSizeListener(listener);
        }
        return this;
    }

    /**
     * Stops both the polling loop and any pending delayed replay.
     */
    public VideoPlayer cancelProgressUpdates() {
        progressHandler.removeCallbacksAndMessages(null);
        return this;
    }

    @Override
    public void seekTo(int position, boolean play) {
        if (player == null) return;
        completed = false;
        player.seekTo(position + startPosition, play);
    }

    public VideoPlayer resetRange() {
        startPosition = 0;
        endPosition = 0;
        return this;
    }

    /**
     * Example: start 1000, end 5000, absolute 3500 gives 2500, and absolute 500 gives 0. Without a
     * valid range, the absolute position is returned.
     */
    public long getPosition() {
        if (player == null) {
            return 0;
        }
        long position = player.getCurrentPosition();
        if (isRangeValid()) {
            long start = Math.max(0, position - startPosition);
            position = (int) Math.min(endPosition, start);
        }
        return (int) position;
    }

    public String getPositionText() {
        return EuUtil.formatTime(getPosition());
    }

    @Override
    public VideoPlayer setErrorListener(ErrorListener listener) {
        if (player != null) {
            player.setErrorListener(listener);
        }
        return this;
    }

    /**
     * Also true when no player is set, since both sides are then 0.
     */
    public boolean isCompleted() {
        return getPosition() >= getEffectiveDuration();
    }

    public int getRetryLimit() {
        return maxRetries;
    }

    public long getEffectiveDuration() {
        if (player == null) return 0;
        if (isRangeValid()) {
            return endPosition - startPosition;
        }
        return player.getDuration();
    }

    public String getDurationText() {
        return EuUtil.formatTime(getEffectiveDuration());
    }

    /**
     * Clears the segment, passes, limit and offset, and stops the loop. It also detaches the
     * internal state listener, restores volume 1 and drops the display, but keeps the wrapped
     * player and the listeners stored here.
     */
    public VideoPlayer reset() {
        resetRange();
        retryCount = 0;
        maxRetries = 1;
        seekOffset = 0;
        completed = false;

        progressHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.setPlayStateListener(null);
            player.prepare("");
            player.setVolume(1);
            player.setDisplay(null);
        }
        return this;
    }

    /**
     * Reattaches the internal listener that reset removed and starts at the segment start. The
     * progress loop begins only once that listener sees state 3 or 4.
     */
    public VideoPlayer play(String url, boolean playWhenReady) {
        if (player == null) {
            useDefaultPlayer();
        }
        retryCount = 0;
        completed = false;
        player.setPlayStateListener(internalStateListener);
        player.prepare(url);
        player.seekTo(startPosition, playWhenReady);
        return this;
    }

    /**
     * Restarts from the segment start, not the current position, and starts the loop directly.
     */
    public VideoPlayer resume() {
        if (player == null) {
            return this;
        }
        player.seekTo(startPosition, true);
        completed = false;
        progressHandler.sendEmptyMessage(1);
        return this;
    }

    public VideoPlayer setRangeListener(DimensionListener rangeListener) {
        this.rangeListener = rangeListener;
        return this;
    }

    public VideoPlayer setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public VideoPlayer setPlayer(MediaPlayer2 player) {
        this.player = player;
        return this;
    }

    @Override
    public VideoPlayer setPlayStateListener(PlayStateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    /**
     * The pass count is not cleared here; play clears it.
     */
    public VideoPlayer setRetryLimit(int retryLimit) {
        this.maxRetries = retryLimit;
        return this;
    }

    public void setRange(String text) {
        parseRange(text);
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    /**
     * Replaces any wrapped player that is not an ExoMediaPlayer.
     */
    public VideoPlayer useDefaultPlayer() {
        if (!(player instanceof ExoMediaPlayer)) {
            player = new ExoMediaPlayer();
        }
        return this;
    }

    /**
     * Empties only the keyed cache, so later keyed getInstance calls build new players; the
     * default instance and the wrapped player stay as they are.
     */
    @Override
    public void release() {
        instances.clear();
    }
}
