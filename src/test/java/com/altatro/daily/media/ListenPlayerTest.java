/*
 * Walks the player from ListenPlayer.getListenPlayer() through three sources with one callback
 * recorder. An empty URL does nothing. A registered URL goes from preparing to playing once the
 * main looper runs and reports completion when paused. An unregistered URL reports an error. The
 * player comes from a static getter, so it is destroyed before and after the test to start and end
 * in a known state. Events keeps callbacks in arrival order, so each assertion checks the whole
 * history so far.
 */
package com.altatro.daily.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The daily page's audio player (ListenPlayer): a URL plays, a pause reports the end, a bad source an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListenPlayerTest {

    private static final class Events implements PlayerStateCallback {
        /**
         * Only error and completion are recorded; progress callbacks are ignored.
         */
        final List<String> seen = new ArrayList<>();

        @Override
        public void progressChanged(int current, int total) {
        }

        @Override
        public void onError(Exception ex) {
            seen.add("error");
        }

        @Override
        public void onAudioComplete() {
            seen.add("complete");
        }
    }

    @Test
    public void aUrlPlaysUntilPausedAndAnUnplayableOneReportsAnError() {
        String url = "http://localhost/daily/listen.mp3";
        // Registers a 60 s clip with no preparation delay, so preparing ends on the first idle of
        // the main looper.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ListenPlayer player = ListenPlayer.getListenPlayer();
        // Destroyed first so playback left by an earlier test cannot affect the preparing and
        // playing checks.
        player.destory();
        Events events = new Events();

        // An empty URL must produce no callback of any kind.
        player.play("", false, events);
        assertTrue(events.seen.isEmpty());

        player.play(url, false, events);
        // isPreparing stays true until the main looper is idled; only after that does the player
        // report playing.
        assertTrue(player.isPreparing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertFalse(player.isPreparing());
        player.pause();
        assertFalse(player.isPlaying());
        // The pause is reported through onAudioComplete, not through a separate stop callback.
        assertEquals(List.of("complete"), events.seen);

        // This URL has no registered media info. The error is recorded at once, without idling,
        // after the earlier "complete".
        player.play("http://localhost/daily/missing.mp3", false, events);
        assertEquals(List.of("complete", "error"), events.seen);
        player.destory();
    }
}
