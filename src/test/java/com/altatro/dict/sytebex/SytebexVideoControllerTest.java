/*
 * Checks that SytebexVideoController stops playback when its player reports the ended state while
 * auto-replay is off. The test reaches the controller's player through the controller's static
 * accessor. It then fires the state change straight at the player's registered listeners instead
 * of playing a real video to the end.
 */
package com.altatro.dict.sytebex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.breaks.SimplePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/** The sentence video controller (SytebexVideoController) reacting to its player's states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SytebexVideoControllerTest {

    @Test
    public void aFinishedVideoStopsWhenAutoReplayIsOff() throws Exception {
        SytebexVideoController controller = new SytebexVideoController(RuntimeEnvironment.getApplication());
        SimplePlayer player = SytebexVideoController.access$getPlayer$p(controller);
        try {
            // The listeners list is private to SimplePlayer, so reflection reads it and the test
            // can call every registered listener as the player would on a state change.
            Field field = SimplePlayer.class.getDeclaredField("listeners");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<SimplePlayer.Listener> listeners = (List<SimplePlayer.Listener>) field.get(player);
            player.setPlayWhenReady(true);
            assertTrue(player.isPlaying());

            controller.setAutoReplay(false);
            for (SimplePlayer.Listener listener : listeners) {
                listener.onPlayerStateChanged(true, SimplePlayer.STATE_ENDED);
            }
            assertFalse(player.isPlaying());
        } finally {
            // The release sits in finally so the player is freed even when an assertion fails.
            player.release();
        }
    }
}
