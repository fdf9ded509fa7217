/*
 * Starts the plain support chat, waits for the connection attempt's toast and checks its exact
 * text. It then calls initSession directly with a recording callback. While the screen is live,
 * success must arrive with an empty result on a thread other than the main looper's. After
 * finish(), a second call must not report within 300 ms. The test waits on a CountDownLatch rather
 * than idling the looper, because the callback comes from another thread.
 */
package com.altatro.custom.kf5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import callback.RequestCallback;

/**
 * Job: the plain support chat (KF5FakeChatActivity) opens its session through SuggestionHelper, then the chat
 * connects (no chat server: its error toast); the session's success comes empty and off the main thread, and a
 * finishing screen opens none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KF5FakeChatActivityTest {

    /**
     * Records the first success. The result and thread fields are volatile so values written on
     * the callback thread are visible to the test thread. Failures are ignored, so a failure
     * leaves the latch open and the await times out.
     */
    private static final class Recorder implements RequestCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile String result;
        volatile Thread thread;

        @Override
        public void onSuccess(String result) {
            this.result = result;
            thread = Thread.currentThread();
            done.countDown();
        }

        @Override
        public void onFailure(String message) {
        }
    }

    @Test
    public void sessionOpensOffTheMainThreadThenTheChatConnects() throws Exception {
        KF5FakeChatActivity activity = Robolectric.buildActivity(KF5FakeChatActivity.class).setup().get();
        // Up to 500 rounds of 10 ms, idling the main looper each time so a toast posted from
        // another thread gets shown.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("kf5 chat server not available", ShadowToast.getTextOfLatestToast());

        Recorder opened = new Recorder();
        activity.initSession(opened);
        // Five seconds bounds the wait; a false return means success never arrived.
        assertTrue(opened.done.await(5, TimeUnit.SECONDS));
        assertEquals("", opened.result);
        assertNotSame(Looper.getMainLooper().getThread(), opened.thread);

        activity.finish();
        Recorder refused = new Recorder();
        activity.initSession(refused);
        // This wait must time out: the finishing screen must not call back at all, and 300 ms is
        // how long the test looks.
        assertFalse(refused.done.await(300, TimeUnit.MILLISECONDS));
    }
}
