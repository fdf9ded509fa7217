package app.breaks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.media3.common.Player;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The clip player (SimplePlayer, as the sentence video controller drives it), against a local HTTP server:
 * setMediaUrl fetches the clip into the shared disk cache, play() with no URL does nothing, resume() from idle
 * prepares the set URL from the cache and starts it, and the player's state changes reach the listeners with the
 * play-when-ready flag (a clip that is no media ends in idle).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimplePlayerTest {

    @Test
    public void cachesTheClipAndReportsPlaybackStates() throws Exception {
        // 28 characters x 100 = 2800 bytes of text, served as video/mp4 so that the player fails
        // on the content.
        byte[] clip = "not a media file, just text ".repeat(100).getBytes(StandardCharsets.US_ASCII);
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/clip", exchange -> {
            hits.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(clip);
            }
        });
        server.start();
        SimplePlayer player = new SimplePlayer(RuntimeEnvironment.getApplication());
        try {
            List<String> states = new ArrayList<>();
            player.addListener(new SimplePlayer.Listener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Each state change is recorded as "playWhenReady:playbackState".
                    states.add(playWhenReady + ":" + playbackState);
                }

                @Override
                public void onFirstFrameRendered() {
                }

                @Override
                public void onVideoAspectRatio(float ratio) {
                }
            });
            assertEquals(0, player.getDurationMs());
            player.play();
            shadowOf(Looper.getMainLooper()).idle();
            // With no URL set, play() posts nothing, even after the looper has run.
            assertTrue(states.isEmpty());

            String url = "http://localhost:" + server.getAddress().getPort() + "/clip";
            player.setMediaUrl(url);
            // The fetch has finished by the time setMediaUrl returns: the server was hit once
            // already.
            assertEquals(1, hits.get());
            player.setMediaUrlValue(url);
            player.resume();
            // isPlaying is true straight after resume(), before any state has reached the
            // listeners.
            assertTrue(player.isPlaying());
            String idle = "true:" + Player.STATE_IDLE;
            // The player loads on its own threads. The sleep lets them run and idleFor delivers
            // their messages, for at most 500 rounds until idle is reported.
            for (int i = 0; i < 500 && !states.contains(idle); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(5);
            }
            // resume() prepares before it sets play-when-ready, so buffering is reported with it still off.
            assertEquals(List.of("false:" + Player.STATE_BUFFERING, idle), states);
            assertFalse(player.isEnded());
            // The clip came from the cache: the server was not asked again.
            assertEquals(1, hits.get());
        } finally {
            // Release the player before stopping the server it may still be reading from.
            player.release();
            server.stop(0);
        }
    }
}
