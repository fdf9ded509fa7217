/*
 * Calls SoundPlayer.playFeedback with a message, then checks which of two raw sounds was played
 * and that the message became the latest toast. The sound is checked through the shadow of the
 * class's private static soundPool.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Looper;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The answer feedback: the feedback sound plays from the shared sound pool, with the message as a toast when one is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SoundPlayerTest {

    @Test
    public void feedbackPlaysTheSoundAndShowsTheMessage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SoundPlayer.playFeedback(activity, R.string.common_button_ok);
        // Idling the main looper runs any main-thread work the call posted, before the pool and
        // the toast are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // soundPool is private, so it is reached by reflection. pool.get(null) works because the
        // field is static.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool soundPool = (SoundPool) pool.get(null);
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.rawIdTwentyTwo));
        // Only the feedback sound is expected, not the other raw resource.
        assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.rawIdTwentyOne));
        assertEquals(activity.getString(R.string.common_button_ok), ShadowToast.getTextOfLatestToast());
        activity.finish();
    }
}
