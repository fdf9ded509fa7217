/*
 * Tests the process-wide scheduled-executor factory. getInstance must return one shared provider,
 * and the single-thread executors it makes must run scheduled work. Those executors are not
 * ThreadPoolExecutor instances.
 */
package com.google.android.gms.common.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The process-wide factory of scheduled executors. */
public class PooledExecutorsTest {

    @Test
    public void theOneFactoryMakesWorkingExecutorsThatCannotBeResized() throws Exception {
        assertSame(PooledExecutorsProvider.getInstance(), PooledExecutorsProvider.getInstance());
        ScheduledExecutorService executor = PooledExecutorsProvider.getInstance().newSingleThreadScheduledExecutor();
        try {
            // The task is delayed 10 ms, and get waits at most 5 s, so a broken executor fails the
            // test instead of hanging it.
            ScheduledFuture<String> done = executor.schedule(() -> "ran", 10, TimeUnit.MILLISECONDS);
            assertEquals("ran", done.get(5, TimeUnit.SECONDS));
            // Because it is not a ThreadPoolExecutor, callers can't cast it to change its pool
            // size.
            assertFalse(executor instanceof ThreadPoolExecutor);
        } finally {
            // shutdownNow in finally stops the worker thread even when an assertion fails.
            executor.shutdownNow();
        }
    }
}
