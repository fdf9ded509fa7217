/*
 * Wraps another MediaPlayerApi and plays an optional time segment of it, repeating that segment a
 * set number of times. A segment string is parsed into start and end milliseconds, and load hands
 * the source to the wrapped player and selects the segment start. While the segment is unfinished,
 * Handler message 1 polls every 10 ms and reports segment-relative position and length to the
 * position listener. When the end is reached, it counts a repeat, schedules a restart after two
 * seconds if repeats remain, and reports progress. Controllers are shared: one default singleton
 * plus one per non-empty key.
 */
package com.altatro.utils.playcontrol;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.altatro.utils.UiUtils;

import java.util.HashMap;

import annotation.NonNull;

import media.player.BufferingListener;
import mediaplayer.BufferingUpdateListener;
import media.player.CompletionListener;
import media.player.ErrorListener;
import media.player.MediaPlayerApi;
import media.player.VideoSizeListener;
import mediaplayerimpl.DefaultMediaPlayer;

public class PlayController implements MediaPlayerApi {

    private static PlayController instance;

    /**
     * Holds the controllers created by getInstance(String), kept apart from the default singleton;
     * release on any controller empties this map.
     */
    private static HashMap<String, PlayController> instances = new HashMap<>();

    private MediaPlayerApi player;
    private BufferingUpdateListener listener;
    private ErrorListener progressListener;
    private BufferingListener positionListener;
    private CompletionListener stateListener;
    private final int minRepeatCount = 1;
    private int segmentStart;
    private int segmentEnd;
    private int playedRepeats = 0;
    private int repeatCount = minRepeatCount;

    /**
     * Delay in milliseconds before handleSegmentEnd posts restartSegment for the next repeat.
     */
    private final int retryDelay = 2000;

    /**
     * Set by seekTo and subtracted from the parsed segment end in parseSegment, so it only takes
     * effect if set before setSegment.
     */
    private int timeOffset = 0;
    /**
     * Latch that stops the polling loop once the end is reached, so handleSegmentEnd runs once per
     * pass; restart, rewind, selectTrack, load, reset and a paused player clear it.
     */
    private boolean segmentFinished = false;

    private PlayController() {

    }

    /**
     * Runs once per pass from the polling handler. playedRepeats is pre-incremented and then
     * compared: with repeatCount 3, the first two ends schedule a restart and the third does not.
     * Either way, the progress listener's onError receives the updated count and the target.
     */
    private void handleSegmentEnd() {

        if (this.player == null) {
            return;
        }
        if (player.isPlaying()) {
            this.player.setLooping(false);
        }
        // Drops any pending poll, so the loop stays stopped until restartSegment sends a new
        // message.
        handler.removeMessages(1);
        if (++playedRepeats < repeatCount) {
            handler.postDelayed(() -> this.restartSegment(), retryDelay);
        }
        if (progressListener != null) {
            progressListener.onError(playedRepeats, repeatCount);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
            if (player == null) {
                return;
            }
            long currentPosition = getCurrentPosition2();
            long duration = getDuration2();
            // getCurrentPosition2 caps at segmentEnd rather than at the segment length, so this
            // check filters out overshoot. Example: with segment 80000 to 85000 and the player at
            // 90000, the position is 10000 against a duration of 5000, and nothing is reported.
            if (currentPosition <= duration && positionListener != null) {
                positionListener.onBufferingUpdate(currentPosition, duration);
            }
            if (!player.isPlaying()) {//如果中途暂停，segmentFinished变成false
                segmentFinished = false;
            }
            // End detection needs a known positive duration. Reaching the end sets the latch and
            // stops rescheduling; otherwise the next poll runs after 10 ms, and once finished
            // nothing more is scheduled.
            if (!segmentFinished && duration > 0 && currentPosition >= duration) {
                segmentFinished = true;
                handleSegmentEnd();
            } else if (!segmentFinished) {
                this.sendEmptyMessageDelayed(1, 10);
            }


        }
    };

    /**
     * A null or empty key falls back to the default singleton. Otherwise the keyed controller is
     * created on first request and the same one is returned afterwards.
     */
    public static PlayController getInstance(final String key) {
        if (TextUtils.isEmpty(key)) {
            return getInstance();
        }
        if (!instances.containsKey(key) || instances.get(key) == null) {
            instances.put(key, new PlayController());
        }
        return instances.get(key);
    }

    public static PlayController getInstance() {
        if (instance == null) {
            synchronized (PlayController.class) {
                if (instance == null) {
                    instance = new PlayController();
                }
            }
        }
        return instance;
    }

    private boolean isSegmentActive() {
        // Segment mode applies only to a valid non-empty range with a positive end.
        return (this.player != null && this.segmentStart >= 0 && this.segmentEnd > 0 && this.segmentEnd > this.segmentStart);
    }

    /**
     * Posted by handleSegmentEnd after retryDelay. It selects segmentStart with play true,
     * restarts polling and clears the latch for the next pass.
     */
    private void restartSegment() {
        if (this.player == null) {
            return;
        }
        this.player.selectTrack(this.segmentStart, true);
        handler.sendEmptyMessage(1);
        segmentFinished = false;
    }

    /**
     * Expects "start,end" with a comma, each part parsed to milliseconds by UiUtils. The end is
     * reduced by timeOffset only if the result stays positive, for example end 85000 with offset
     * 2000 gives 83000. An empty string returns without changing anything. With fewer than two
     * parts the previous values stay but are still range-checked. An end not above the start, or
     * any exception, zeroes both ends, which turns segment mode off.
     */
    private void parseSegment(String sub) {
        try {
            if (TextUtils.isEmpty(sub)) {
                return;
            }
            final String[] times = sub.split(",");
            if (times.length > 1) {
                this.segmentStart = UiUtils.parseTimeToMillis(times[0]);
                this.segmentEnd = UiUtils.parseTimeToMillis(times[1]);

                if (this.segmentEnd > 0 && (this.segmentEnd - this.timeOffset) > 0) {
                    this.segmentEnd -= this.timeOffset;
                }
            }
            if (this.segmentEnd <= this.segmentStart) {
                this.clearSegment();
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.clearSegment();
        }
    }

    /**
     * Installed on the wrapped player by load and removed by reset, so player state callbacks
     * reach onPlayerState.
     */
    private CompletionListener playerStateListener = (i) -> {
        this.onPlayerState(i);

    };

    /**
     * States 3 and 4 both start the polling loop. Every state, including those two, is then passed
     * to the listener given to setOnCompletionListener.
     */
    private void onPlayerState(int i) {
        if (i == 3) {
            handler.sendEmptyMessage(1);
        } else if (i == 4) {
            handler.sendEmptyMessage(1);
        }
        if (this.stateListener != null) {
            this.stateListener.onCompletion(i);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (this.player != null) this.player.setDisplay(holder);
    }

    @Override
    public void setVolume(float volume) {
        if (this.player != null) this.player.setVolume(volume);
    }

    @Override
    public int getVideoWidth() {
        return this.player != null ? this.player.getVideoWidth() : 0;

    }

    /**
     * Shifts the value by segmentStart before it reaches the wrapped player; with segmentStart
     * 80000, an index of 1000 is passed as 81000.
     */
    @Override
    public void selectTrack(int index, boolean play) {
        if (this.player != null) {
            segmentFinished = false;
            this.player.selectTrack(index + segmentStart, play);

        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (this.player != null) this.player.setLooping(looping);
    }

    @Override
    public int getVideoHeight() {
        return this.player != null ? this.player.getVideoHeight() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return this.player != null ? this.player.getCurrentPosition() : 0;
    }

    /**
     * Nothing is forwarded to the wrapped player; this only stores the offset that a later
     * setSegment subtracts from the segment end.
     */
    @Override
    public void seekTo(int msec) {
        this.timeOffset = msec;
    }

    @Override
    public void setDataSource(String path) {
        if (this.player != null) this.player.setDataSource(path);
    }

    @Override
    public long getDuration() {
        return this.player != null ? this.player.getDuration() : 0;
    }

    @Override
    public int getAudioSessionId() {
        return this.player != null ? this.player.getAudioSessionId() : 0;
    }

    @Override
    public void setOnVideoSizeChangedListener(VideoSizeListener listener) {
        if (this.player != null) this.player.setOnVideoSizeChangedListener(listener);

    }

    /**
     * The listener goes straight to the wrapped player, so it is dropped if no player has been set
     * yet; this controller is returned for chaining.
     */
    @Override
    public PlayController setOnErrorListener(VideoSizeListener listener) {
        if (this.player != null) this.player.setOnErrorListener(listener);
        return this;
    }

    @Override
    public void release() {
        // Empties the keyed map shared by all controllers; the wrapped player and the default
        // singleton are left as they are.
        instances.clear();
    }

    /**
     * The loop resumes only when something sends message 1 again, such as a player state 3 or 4, a
     * restart or a rewind.
     */
    public PlayController stopUpdates() {
        handler.removeMessages(1);
        return this;
    }

    /**
     * With both ends at 0, isSegmentActive is false, so position and duration fall back to the
     * whole track.
     */
    public PlayController clearSegment() {
        this.segmentStart = 0;
        this.segmentEnd = 0;
        return this;
    }

    /**
     * With segment 80000 to 85000, a player position of 82500 gives 2500 and 79000 gives 0; the
     * int cast truncates positions beyond the int range.
     */
    public long getCurrentPosition2() {
        if (this.player == null) {
            return 0;
        }
        long position = this.player.getCurrentPosition();
        // Position reported relative to the active segment; without a segment it falls back to the
        // player's current position.
        return isSegmentActive() ? (int) Math.min(this.segmentEnd, Math.max(0, position - this.segmentStart)) : (int) position;
    }

    public String getCurrentTimeText() {
        return UiUtils.formatDuration(getCurrentPosition2());
    }

    /**
     * Does the same as restartSegment but can be called directly, and returns this for chaining.
     */
    public PlayController rewindToSegmentStart() {

        if (this.player == null) {
            return this;
        }

        this.player.selectTrack(this.segmentStart, true);
        segmentFinished = false;
        handler.sendEmptyMessage(1);

        return this;
    }

    /**
     * Compares the segment-relative position with the segment length; with no player both are 0,
     * so it returns true.
     */
    public boolean isCompleted() {
        return getCurrentPosition2() >= getDuration2();
    }

    public int getRepeatCount() {
        return this.repeatCount;
    }

    /**
     * Returns the segment length when a segment is active, for example 85000 minus 80000 gives
     * 5000; otherwise it returns the wrapped player's own duration.
     */
    public long getDuration2() {
        if (this.player == null) {
            return 0;
        }
        return isSegmentActive() ? this.segmentEnd - this.segmentStart : this.player.getDuration();
    }

    public String getDurationText() {
        return UiUtils.formatDuration(getDuration2());
    }

    /**
     * Creates a DefaultMediaPlayer if none is set and resets the repeat state and the latch. It
     * then installs the internal state listener, sets the source and selects segmentStart, playing
     * if asked. setSegment must come before this call for the start to apply.
     */
    public PlayController load(String s, final boolean play) {
        if (this.player == null) {
            ensureDefaultPlayer();
        }
        playedRepeats = 0;
        segmentFinished = false;
        this.player.setOnCompletionListener(playerStateListener);
        this.player.setDataSource(s);
        this.player.selectTrack(this.segmentStart, play);
        return this;
    }

    /**
     * Returns the segment, repeat and offset state to its defaults. The wrapped player is kept but
     * detached from this controller's listener and given an empty source, volume 1 and no display.
     */
    public PlayController reset() {
        this.clearSegment();
        playedRepeats = 0;
        repeatCount = minRepeatCount;
        timeOffset = 0;
        segmentFinished = false;
        // Passing null removes every pending message and callback, including a restart posted by
        // handleSegmentEnd, which removeMessages(1) would leave in place.
        handler.removeCallbacksAndMessages(null);
        if (this.player != null) {
            this.player.setOnCompletionListener(null);
            this.player.setDataSource("");
            this.player.setVolume(1);
            this.player.setDisplay(null);
        }
        return this;
    }

    public PlayController setPlayer(MediaPlayerApi player) {
        this.player = player;
        return this;
    }

    @Override
    public PlayController setOnBufferingListener(BufferingUpdateListener listener) {
        if (this.player != null) {
            this.player.setOnBufferingListener(listener);
        }
        return this;
    }

    public PlayController setProgressListener(final ErrorListener listener) {
        this.progressListener = listener;
        return this;
    }


    /**
     * Stored here rather than passed on, because load installs playerStateListener on the wrapped
     * player and states are forwarded from there.
     */
    @Override
    public PlayController setOnCompletionListener(CompletionListener listener) {
        this.stateListener = listener;
        return this;
    }

    /**
     * No lower bound is applied: any count of 1 or less means the first segment end schedules no
     * restart.
     */
    public PlayController setRepeatCount(int count) {
        this.repeatCount = count;
        return this;
    }

    public void setSegment(String segment) {
        parseSegment(segment);
    }

    /**
     * Replaces any player that is not a DefaultMediaPlayer, including one passed to setPlayer, and
     * keeps an existing DefaultMediaPlayer.
     */
    public PlayController ensureDefaultPlayer() {
        if (!(this.player instanceof DefaultMediaPlayer)) {
            this.player = new DefaultMediaPlayer();
        }
        return this;
    }


    @Override
    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    public PlayController setPositionListener(BufferingListener positionListener) {
        this.positionListener = positionListener;

        return this;
    }
}
