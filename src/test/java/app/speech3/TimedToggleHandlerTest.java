package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.altatro.dict.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callback.AppConfig;
import app.env.EuApplication;

/**
 * The read-aloud button of the explain and recite screens (TimedToggleHandler): a tap reads once, or with repeat on
 * starts reading until the repeat count is reached or a second tap stops it; the icon tells the state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimedToggleHandlerTest {
    private SharedPreferences previous;
    private SharedPreferences prefs;
    private ImageView button;
    private TimedToggleHandler handler;
    private int ticks;

    @Before
    public void setUp() {
        // The handler reads its repeat settings from this static. It is swapped for the test file
        // here and restored after.
        previous = EuApplication.preferences;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        EuApplication.preferences = prefs;
        button = new ImageView(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        EuApplication.preferences = previous;
    }

    private void create() {
        // As the screen does: each tick starts reading the word, and when the reading ends the next tick is asked for.
        handler = new TimedToggleHandler(button, new TimedToggleHandler.StateListener() {
            @Override
            public void onStateChanged() {
            }

            @Override
            public void onTick() {
                ticks++;
                // The next tick is posted rather than asked for inside onTick, so it's requested
                // after onTick returns, as when a reading ends later.
                handler.post(handler::scheduleNextTick);
            }
        });
    }

    private int icon() {
        // Robolectric records which drawable resource made the icon, so the state is read from
        // that.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static void runFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void withRepeatOffATapReadsOnce() {
        create();
        assertEquals(R.drawable.ic_play_single, icon());

        button.performClick();
        runFor(5000);
        // With repeat off, the tick asks for a next one, yet the handler stops after a single
        // reading.
        assertEquals(1, ticks);
        assertFalse(handler.isActive());
        assertEquals(R.drawable.ic_play_single, icon());
    }

    @Test
    public void withRepeatOnReadingRepeatsToTheCountOrUntilTappedAgain() {
        prefs.edit().putBoolean(AppConfig.repeatEnabledKey, true).putInt(AppConfig.repeatCountKey, 3).commit();
        create();
        assertEquals(R.drawable.ic_play_repeat, icon());

        button.performClick();
        assertTrue(handler.isRepeating());
        assertEquals(R.drawable.ic_play_active, icon());
        // With a count of 3, 5000 ms is ample. Exactly 3 ticks run, then the icon goes back to
        // repeat.
        runFor(5000);
        assertEquals(3, ticks);
        assertFalse(handler.isActive());
        assertEquals(R.drawable.ic_play_repeat, icon());

        // With no count it goes on until a second tap stops it.
        prefs.edit().putInt(AppConfig.repeatCountKey, 0).commit();
        // The count is read again at the tap, so no new handler is needed.
        ticks = 0;
        button.performClick();
        runFor(1200); // ticks at 0, 500 and 1000 ms
        assertEquals(3, ticks);
        // The second tap stops it, and no tick follows in the next 5000 ms.
        button.performClick();
        runFor(5000);
        assertFalse(handler.isActive());
        assertEquals(3, ticks);
    }
}
