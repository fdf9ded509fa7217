/*
 * Moves Robolectric's system clock by set amounts around the start, stop and restart calls of an
 * ElapsedTimer. The elapsed milliseconds are checked both while the timer runs and while it is
 * stopped.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The study clock: time counts only while it runs, adds up over runs, and a restart counts again from zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElapsedTimerTest {

    /**
     * Only the shadow clock moves; no real time passes, so the expected totals are exact.
     */
    private static void pass(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
    }

    @Test
    public void countsOnlyRunningTimeAndRestartsFromZero() {
        ElapsedTimer timer = new ElapsedTimer("study");
        timer.start();
        pass(1500);
        timer.stop();
        pass(1000);
        assertEquals(1500, timer.getElapsed());

        timer.start();
        pass(500);
        assertEquals(2000, timer.getElapsed());
        pass(250);
        assertEquals(2250, timer.getElapsed());

        // Restarting a running timer counts again from zero, giving 300 after 300 ms.
        timer.restart();
        pass(300);
        assertEquals(300, timer.getElapsed());

        timer.stop();
        // Restarting a stopped timer resets it to 0 but leaves it stopped, so 400 ms later the
        // elapsed time is still 0.
        timer.restart();
        pass(400);
        assertEquals(0, timer.getElapsed());
        assertFalse(timer.running);
    }
}
