/*
 * Feeds gamepad key events to DpadHandler and collects the actions it reports through a callback,
 * using Robolectric's main looper clock to hold buttons down. Bindings live in CardIdStore, which
 * reads EuApplication.preferences, so each test points that static field at the default
 * preferences and clears them first. The second test edits the bindings directly and then stores
 * unparseable text.
 */
package app.input.dpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.InputDevice;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.env.EuApplication;

/**
 * Job: a game controller drives the reciting screen (DpadHandler over the bindings in CardIdStore): a tapped
 * button gives its action, a held pair gives the pair's action once; rebinding keys takes them from another action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DpadHandlerTest {

    /**
     * Action ids the handler reports, in order; key() passes actions::add as the callback.
     */
    private final List<Integer> actions = new ArrayList<>();
    private final DpadHandler handler = new DpadHandler();

    @Before
    public void freshStore() {
        // CardIdStore shares this static field, so clearing it here keeps bindings stored by one
        // test from carrying over into the other.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        EuApplication.preferences.edit().clear().commit();
    }

    /**
     * Builds an event stamped now, with repeat 0, no meta state, device id -1, flags 0 and the
     * gamepad source; the return value tells whether the handler took the key.
     */
    private boolean key(int action, int code) {
        return handler.onKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, code, 0,
                0, -1, 0, 0, InputDevice.SOURCE_GAMEPAD), actions::add);
    }

    private static void waitMs(long ms) {
        // Advances the main looper's clock so that timed work posted by the handler runs, which is
        // how a button comes to count as held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void tapAndHeldPairGiveTheirActions() {
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
        assertEquals(Collections.singletonList(1), actions);

        // L1 and A held together for 200 ms give only action 15; A's own action 1 is not added a
        // second time.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
        waitMs(200);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L1);
        assertEquals(Arrays.asList(1, 15), actions);

        // L1 alone is bound to nothing; a key that is no controller button is not taken.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        waitMs(200);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L1);
        assertFalse(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(Arrays.asList(1, 15), actions);
    }

    @Test
    public void rebindingTakesTheKeysFromTheOtherActionAndABadStoreResets() {
        // Before any change, some stored group contains key 4.
        assertTrue(CardIdStore.containsSuperset(Collections.singletonList(4)));
        // Binding 0 and 99 to action 3 takes 0 away from action 1, whose group is then empty.
        CardIdStore.storeGroup(3, Arrays.asList(0, 99));
        assertEquals(3, CardIdStore.findMatchingType(Collections.singletonList(0)));
        assertTrue(CardIdStore.getGroupIds(1).isEmpty());
        // Once action 2 has an empty group, the lookup for key 1 is expected to give 0.
        CardIdStore.storeGroup(2, Collections.emptyList());
        assertEquals(0, CardIdStore.findMatchingType(Collections.singletonList(1)));

        // With unparseable text in the preferences, the lookup for 0 gives 1 again instead of the
        // 3 stored above, and no exception escapes.
        EuApplication.preferences.edit().putString("", "{not json").commit();
        assertEquals(1, CardIdStore.findMatchingType(Collections.singletonList(0)));
    }
}
