package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The elapsed-time clock: each tick tells the listener (on the main thread) the time so far, then counts a second on; a stopped clock tells nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PeriodicTimerTest {

    @Test
    public void ticksReportTheElapsedTime() {
        PeriodicTimer timer = new PeriodicTimer();
        List<String> heard = new ArrayList<>();
        timer.setListener((formattedTime, second) -> heard.add(formattedTime + "@" + second));
        // Starting at 59 makes the ticks cross a minute: 59 prints "0:59" and 60 prints "1:00".
        timer.setElapsedSeconds(59);
        timer.markRunning();

        // The task runs directly. The listener hears on the main thread, so nothing is heard until
        // the looper idles.
        timer.getTask().run();
        timer.getTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[0:59@59, 1:00@60]", heard.toString());
        // Each tick counts a second on after reporting: 59 + 2 = 61, and 61 × 1000 = 61000 ms.
        assertEquals(61, timer.elapsedSeconds());
        assertEquals(61000L, timer.roundedElapsedMillis());

        timer.markStopped();
        // A stopped clock reports nothing, so heard stays at 2.
        timer.getTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
        timer.stop();
    }
}
