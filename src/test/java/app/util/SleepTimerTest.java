/*
 * Resets the sleep timer, moves it once from off to the first preset and starts it, expecting 900
 * seconds left. It then repeats the same steps after another reset and expects 900 again, not a
 * count left over from the first run.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.env.EuApplication;

/**
 * The sleep timer's preset countdowns: a preset chosen again after the timer was reset starts a new countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SleepTimerTest {

    @After
    public void tearDown() {
        // SleepTimer keeps its state, such as remainingSeconds, in static fields that outlive a
        // test, so each test ends with a reset.
        SleepTimer.reset(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSamePresetAfterAResetCountsDownAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // The plain Application used here is not EuApplication, so the test assigns the default
        // preferences itself before the timer reads them.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SleepTimer.reset(context);
        SleepTimer.nextMode(); // off -> 15 minutes
        SleepTimer.startWithoutService(context);
        assertEquals(15 * 60, SleepTimer.remainingSeconds);

        SleepTimer.reset(context);
        SleepTimer.nextMode(); // off -> 15 minutes again
        SleepTimer.startWithoutService(context);
        assertEquals(15 * 60, SleepTimer.remainingSeconds);
    }
}
