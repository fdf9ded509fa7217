/*
 * Simulates a keyboard by moving the bottom of the window's visible frame on an Anchor view and
 * calling onGlobalLayout by hand. With a 2000 px screen, the keyboard height is 2000 minus the
 * visible bottom. It counts as shown only above a quarter of the screen, which is 500 px.
 * DeviceInfo.screenHeight is a shared static, so it is set per test and restored afterwards.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceInfo;

/** The soft keyboard seen from the window's visible frame: shown once it covers over a quarter of the screen, hidden when it drops below. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardHeightDetectorTest {
    /**
     * Captured when the test instance is created, before the test body changes it.
     */
    private final int screenHeight = DeviceInfo.screenHeight;

    @After
    public void restoreScreenHeight() {
        DeviceInfo.screenHeight = screenHeight;
    }

    /**
     * Overrides getWindowVisibleDisplayFrame so the test sets the frame's bottom directly, with no
     * real window needed.
     */
    static class Anchor extends View {
        int visibleBottom;

        Anchor(Context context) {
            super(context);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, getWidth(), visibleBottom);
        }
    }

    @Test
    public void tellsShownOnceAndHiddenOnce() {
        DeviceInfo.screenHeight = 2000;
        Anchor anchor = new Anchor(RuntimeEnvironment.getApplication());
        anchor.layout(0, 0, 1000, 2000);
        anchor.visibleBottom = 2000;
        KeyboardHeightDetector detector = new KeyboardHeightDetector(anchor);
        List<String> heard = new ArrayList<>();
        detector.addListener(new KeyboardHeightDetector.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                heard.add("shown " + height);
            }

            @Override
            public void onKeyboardHidden() {
                heard.add("hidden");
            }
        });

        // Heights 0 and then 400 stay at or under 500, so nothing is heard and the keyboard is not
        // visible.
        detector.onGlobalLayout();
        anchor.visibleBottom = 1600;
        detector.onGlobalLayout();
        assertFalse(detector.isKeyboardVisible());

        // A height of 800 crosses the threshold and is reported. The later 900 is not reported
        // again, and the stored height remains 800.
        anchor.visibleBottom = 1200;
        detector.onGlobalLayout();
        anchor.visibleBottom = 1100;
        detector.onGlobalLayout();
        assertTrue(detector.isKeyboardVisible());
        assertEquals(800, KeyboardHeightDetector.getKeyboardHeight());

        // Back at the full 2000 the height is 0, and one hidden event is heard. The two-entry list
        // proves that neither event repeated.
        anchor.visibleBottom = 2000;
        detector.onGlobalLayout();
        assertEquals("[shown 800, hidden]", heard.toString());
    }
}
