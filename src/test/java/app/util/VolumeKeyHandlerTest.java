package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.env.EuApplication;

/**
 * The reader's page keys: page down / page up turn the page on the handler's key action; the volume keys turn it
 * only when the volume page-turn setting is on (off by default), else they are left to the system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VolumeKeyHandlerTest {

    @Test
    public void pageKeysTurnAndVolumeKeysStayTheSystems() {
        // Fresh default preferences leave the volume page-turn setting unset, and the handler must
        // treat that as off.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        List<String> turns = new ArrayList<>();
        // The handler acts on ACTION_DOWN only. The listener records each turn, so both the order
        // and the count can be checked.
        VolumeKeyHandler handler = new VolumeKeyHandler(KeyEvent.ACTION_DOWN, new VolumeKeyHandler.Listener() {
            @Override
            public void onNext() {
                turns.add("next");
            }

            @Override
            public void onPrevious() {
                turns.add("previous");
            }
        });

        assertTrue(handler.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN)));
        assertTrue(handler.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_UP)));
        // the other action of the same key, another key, no event
        assertFalse(handler.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PAGE_DOWN)));
        assertFalse(handler.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        // A null event answers false rather than throwing.
        assertFalse(handler.handleKeyEvent(null));
        // the volume page-turn setting is off
        assertFalse(handler.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertFalse(handler.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Only the two page keys reached the listener. Every false answer left it untouched.
        assertEquals(2, turns.size());
        assertEquals("next", turns.get(0));
        assertEquals("previous", turns.get(1));
    }
}
