package com.altatro.dict.service;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The word-download part of the dictionary download service (DictDownloadService): a new batch of words may arrive
 * while the download thread counts the finished ones of the last batch.
 */
@RunWith(RobolectricTestRunner.class)
public class DictDownloadServiceTest {

    @Test
    public void newBatchWhileFinishedWordsAreCountedDoesNotBreakTheCount() throws Exception {
        DictDownloadService service = Robolectric.buildService(DictDownloadService.class).get();
        ReflectionHelpers.setField(service, "pendingWords", new ArrayList<>(Arrays.asList("apple", "pear")));
        CountDownLatch counting = new CountDownLatch(1);
        CountDownLatch newBatchIn = new CountDownLatch(1);
        // holds the download thread inside its count until the new batch is in (or half a second has passed)
        ReflectionHelpers.setField(service, "downloadStatus", new HashMap<String, Integer>() {
            @Override
            public boolean containsKey(Object key) {
                counting.countDown();
                try {
                    newBatchIn.await(500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return super.containsKey(key);
            }
        });
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread downloadThread = new Thread(() -> {
            try {
                ReflectionHelpers.callInstanceMethod(service, "updateStatus",
                        ClassParameter.from(String.class, "apple"), ClassParameter.from(int.class, 3));
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        downloadThread.start();
        counting.await(5, TimeUnit.SECONDS);

        // the service's extras all share one (hidden) key here; an empty batch still replaces the pending words
        Intent batch = new Intent().putStringArrayListExtra(DictDownloadService.EXTRA_WORDS, new ArrayList<>());
        ReflectionHelpers.callInstanceMethod(service, "startDownloads", ClassParameter.from(Intent.class, batch));
        newBatchIn.countDown();
        downloadThread.join(5000);
        assertNull(failure.get());
    }
}
