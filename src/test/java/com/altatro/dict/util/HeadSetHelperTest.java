package com.altatro.dict.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The headset button as the word card player counts its presses (HeadSetHelper, each press a MSG_CLICK_WINDOW from
 * the player's media session): one press is a single click half a second later, presses in a row make a double or
 * triple click instead, the count starts again after each click, and a stop drops a pending press; listening again
 * after a stop registers the button receiver again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadSetHelperTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pressesInARowMakeOneClickOfTheirCount() {
        HeadSetHelper helper = new HeadSetHelper(RuntimeEnvironment.getApplication());
        List<String> clicks = new ArrayList<>();
        helper.setCallback(new HeadSetHelper.HeadsetCallback() {
            @Override
            public void onHeadsetButtonPressed() {
                clicks.add("pressed");
            }

            @Override
            public void onSingleClick() {
                clicks.add("single");
            }

            @Override
            public void onDoubleClick() {
                clicks.add("double");
            }

            @Override
            public void onTripleClick() {
                clicks.add("triple");
            }
        });
        helper.startListening();

        helper.sendMessage(HeadSetHelper.MSG_CLICK_WINDOW);
        idle(499);
        assertEquals(List.of(), clicks);
        idle(1);
        assertEquals(List.of("single"), clicks);

        helper.sendMessage(HeadSetHelper.MSG_CLICK_WINDOW);
        idle(200);
        helper.sendMessage(HeadSetHelper.MSG_CLICK_WINDOW);
        idle(1000);
        assertEquals(List.of("single", "double"), clicks);

        for (int i = 0; i < 3; i++) {
            helper.sendMessage(HeadSetHelper.MSG_CLICK_WINDOW);
            idle(100);
        }
        idle(1500);
        assertEquals(List.of("single", "double", "triple"), clicks);

        helper.sendMessage(HeadSetHelper.MSG_CLICK_WINDOW);
        idle(1);
        helper.stopListening();
        idle(2000);
        assertEquals(List.of("single", "double", "triple"), clicks);
    }

    @Test
    public void listeningAgainAfterAStopRegistersTheReceiverAgain() {
        Application app = RuntimeEnvironment.getApplication();
        HeadSetHelper helper = new HeadSetHelper(app);
        int before = shadowOf(app).getRegisteredReceivers().size();
        helper.startListening();
        helper.stopListening();
        helper.startListening();
        assertEquals(before + 1, shadowOf(app).getRegisteredReceivers().size());
    }
}
