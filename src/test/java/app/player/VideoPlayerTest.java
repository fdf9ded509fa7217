/*
 * Starts a VideoPlayer on a player that always reports playing, and lets the main looper run 50 ms
 * so that progress ticks reach the listener. It then stops the ticks through cancelProgressUpdates
 * or reset, and checks that 100 more ms of looper time add none. Each test passes its own key to
 * getInstance.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.player.api.ErrorListener;
import app.player.api.MediaPlayer2;
import app.player.api.PlayStateListener;
import app.player.api.VideoSizeListener;

/**
 * VideoPlayer's progress ticks: once cancelled (or the player reset), no further progress reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void cancelProgressUpdatesStopsTheTicks() {
        AtomicInteger ticks = new AtomicInteger();
        VideoPlayer player = VideoPlayer.getInstance("cancel").setPlayer(new PlayingPlayer())
                .setProgressListener((pos, max) -> ticks.incrementAndGet()).resume();
        // Robolectric's main looper runs posted and delayed messages only when idled, so idleFor
        // is what fires the ticks that resume schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        player.cancelProgressUpdates();
        // The count is taken after the stop call, so only ticks arriving in the following 100 ms
        // can fail the test.
        int before = ticks.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(before, ticks.get());
    }

    @Test
    public void resetStopsTheTicks() {
        AtomicInteger ticks = new AtomicInteger();
        VideoPlayer player = VideoPlayer.getInstance("reset").setPlayer(new PlayingPlayer())
                .setProgressListener((pos, max) -> ticks.incrementAndGet()).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // reset has to drop the pending tick as well. Any tick posted again after it would raise
        // the count past before.
        player.reset();
        int before = ticks.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(before, ticks.get());
    }

    /** A player that plays on at the start of a one-minute clip. */
    private static final class PlayingPlayer implements MediaPlayer2 {
        @Override public void setDisplay(SurfaceHolder holder) { }
        @Override public MediaPlayer2 addSizeListener(VideoSizeListener l) { return this; }
        @Override public void prepare(String sourceUri) { }
        @Override public void setRepeatMode(int r) { }
        @Override public MediaPlayer2 setErrorListener(ErrorListener l) { return this; }
        @Override public void setVolume(float v) { }
        @Override public int getVideoWidth() { return 0; }
        @Override public int getVideoHeight() { return 0; }
        /**
         * The player never stops playing by itself, so a count that stops growing can come only
         * from the cancel or reset call.
         */
        @Override public boolean isPlaying() { return true; }
        @Override public long getCurrentPosition() { return 0; }
        @Override public void setPlayWhenReady(boolean playWhenReady) { }
        @Override public void removeSizeListener(VideoSizeListener l) { }
        @Override public int getPlaybackState() { return 3; }
        @Override public MediaPlayer2 setPlayStateListener(PlayStateListener l) { return this; }
        @Override public void seekTo(int windowNum, boolean positionMs) { }
        /**
         * Position stays at 0 of a 60000 ms duration, so every tick reports the same values. The
         * tests therefore count ticks instead of checking them.
         */
        @Override public long getDuration() { return 60000; }
        @Override public void release() { }
    }
}
