/*
 * Runs BackgroundTask on the test thread by calling run directly, with a TaskCallback2 that logs
 * each step. Checks that the steps come in the order pre, work, post. A throw in the work still
 * reaches post, with null. Calling cancel before run keeps the work from running.
 */
package com.altatro.recite.util.async.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BackgroundTaskTest {

    /**
     * Each step appends to log; when fail is set, doInBackground throws instead of returning
     * result.
     */
    private static TaskCallback2 recording(List<String> log, Object result, boolean fail) {
        return new TaskCallback2() {
            @Override
            public void onPreExecute() {
                log.add("pre");
            }

            @Override
            public Object doInBackground() {
                log.add("work");
                if (fail) {
                    throw new IllegalStateException("no book");
                }
                return result;
            }

            @Override
            public void onPostExecute(Object value) {
                log.add("post:" + value);
            }
        };
    }

    @Test
    public void runsPreWorkPostInOrder() {
        List<String> log = new ArrayList<>();
        // Because run is called directly, all three steps happen on this thread and the log is
        // complete when run returns.
        new BackgroundTask(recording(log, "done", false)).run();
        assertEquals(List.of("pre", "work", "post:done"), log);
    }

    @Test
    public void failedWorkEndsWithNullResult() {
        List<String> log = new ArrayList<>();
        new BackgroundTask(recording(log, "done", true)).run();
        // The exception does not escape run: onPostExecute still comes third, with null as its
        // value.
        assertEquals("post:null", log.get(2));
    }

    @Test
    public void cancelledTaskDoesNotRun() {
        List<String> log = new ArrayList<>();
        BackgroundTask task = new BackgroundTask(recording(log, "x", false));
        // Cancelled before running; only the skipped work is checked, not whether pre or post ran.
        task.cancel();
        task.run();
        assertFalse(log.contains("work"));
    }
}
