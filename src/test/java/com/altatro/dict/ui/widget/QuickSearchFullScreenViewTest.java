/*
 * Creates the overlay on the application context and records every listener callback as a string.
 * It then enters full screen with a blank bitmap and one recognized text block, and checks that
 * the view is attached once the looper runs and detached after exit. The recorded list pins down
 * both which callbacks fire and their order.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.mlkit.vision.text.TextRecognition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The OCR overlay: shown over the screen, back asks the service to leave, leaving tells it how. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickSearchFullScreenViewTest {

    @Test
    public void backAsksToLeaveAndExitRemovesTheOverlay() {
        // The application context is used, not an activity; the check below shows that
        // enterFullScreen attaches the view on its own.
        QuickSearchFullScreenView view = new QuickSearchFullScreenView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        // Each callback records a different string, so a stray click, long press, double click or
        // mode change would show in the final list.
        view.setFullScreenViewListener(new QuickSearchFullScreenView.FullScreenViewListener() {
            @Override public void onFullScreenViewDismiss(boolean closeAll) { calls.add("dismiss " + closeAll); }
            @Override public void onFullscreenClick(float x, float y) { calls.add("click"); }
            @Override public void onFullscreenLongPress(float x, float y) { calls.add("long"); }
            @Override public void onExitFullScreen() { calls.add("exit"); }
            @Override public void onFullscreenDoubleClick(float x, float y) { calls.add("double"); }
            @Override public void onExplainModeChanged(boolean explainMode) { calls.add("mode " + explainMode); }
        });
        // A single block covering 40 by 10 px at the top-left of a 100 by 100 bitmap.
        TextRecognition.TextBlock block = new TextRecognition.TextBlock("a word", new Rect(0, 0, 40, 10), Collections.emptyList());
        view.enterFullScreen(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), Collections.singletonList(block));
        // Any work queued on the main looper while entering has run before attachment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isAttachedToWindow());

        // Back is sent as a key-up only. Between it and exitFullScreen(true), the listener must
        // hear exactly onExitFullScreen and then onFullScreenViewDismiss(true).
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        view.exitFullScreen(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(view.isAttachedToWindow());
        assertEquals(List.of("exit", "dismiss true"), calls);
    }
}
