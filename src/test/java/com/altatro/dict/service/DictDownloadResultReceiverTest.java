/*
 * Wraps a listener in DictDownloadResultReceiver and passes the receiver through an intent extra,
 * as the service would receive it. It then sends a progress result followed by a finished result
 * and checks that both reach the listener, in order, once the main looper runs.
 */
package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A dictionary download's progress and end, sent back by the download service through the receiver it was handed
 * (in the service's intent), reach the screen's listener on the screen's handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DictDownloadResultReceiverTest {

    @Test
    public void serviceEventsReachTheListener() {
        List<String> events = new ArrayList<>();
        // The listener logs code:percent; the expected list below shows RESULT_PROGRESS as 2 and
        // RESULT_FINISHED as 1.
        DictDownloadResultReceiver receiver = new DictDownloadResultReceiver(new Handler(Looper.getMainLooper()),
                (code, data) -> events.add(code + ":" + data.getInt("percent")));

        Intent start = new Intent().putExtra("receiver", receiver);
        // Reading the receiver back out of the extra gives the service-side ResultReceiver that
        // send is called on.
        ResultReceiver inService = start.getParcelableExtra("receiver");

        Bundle progress = new Bundle();
        progress.putInt("percent", 40);
        inService.send(DictDownloadResultReceiver.RESULT_PROGRESS, progress);
        Bundle finished = new Bundle();
        finished.putInt("percent", 100);
        inService.send(DictDownloadResultReceiver.RESULT_FINISHED, finished);
        // With a handler given, send only posts each delivery, so nothing reaches the listener
        // until the main looper is idled; the posts then run in the order they were sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2:40", "1:100"), events);
    }
}
