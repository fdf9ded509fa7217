/*
 * Exercises two executors from the ML Kit loader package. SerialExecutor takes a target executor
 * with each command and hands on only one command at a time. SequentialExecutor runs a task
 * submitted from inside another task after that task ends. The first test schedules by hand
 * through a list-backed executor and runs the queued runnables itself; the second uses real
 * threads and a latch.
 */
package app.mlkit.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/** ML Kit's loader executors: the serial one runs commands one at a time, the sequential one keeps a nested task on its thread. */
public class LoaderExecutorsTest {

    @Test
    public void serialCommandsRunOneAtATimeAndARejectedOneIsSkipped() {
        SerialExecutor serial = new SerialExecutor();
        List<Runnable> scheduled = new ArrayList<>();
        // Keeps each runnable instead of running it, so the test decides when each command starts.
        Executor manual = scheduled::add;
        // Refuses every command by throwing, so the serial executor has to skip it.
        Executor refusing = command -> {
            throw new RejectedExecutionException();
        };
        List<String> ran = new ArrayList<>();
        serial.execute(manual, () -> {
            // Passes only inside a command the serial executor is running; outside one it throws,
            // as checked below.
            serial.assertRunningOnThread();
            ran.add("a");
        });
        serial.execute(refusing, () -> ran.add("b"));
        serial.execute(manual, () -> ran.add("c"));
        // Only a has been handed to its executor so far; c waits until a finishes, and b is
        // skipped because it was refused.
        assertEquals(1, scheduled.size());
        try {
            serial.assertRunningOnThread();
            fail();
        } catch (IllegalStateException expected) {
        }

        // Running a's runnable runs a and then hands on the next command, which is c rather than
        // the refused b.
        scheduled.remove(0).run();
        assertEquals(Collections.singletonList("a"), ran);
        assertEquals(1, scheduled.size());
        scheduled.remove(0).run();
        assertEquals(List.of("a", "c"), ran);
        assertTrue(scheduled.isEmpty());

        // The queue is empty again, so the next command starts at once.
        serial.execute(manual, () -> ran.add("d"));
        assertEquals(1, scheduled.size());
    }

    @Test
    public void aTaskSubmittedFromAPoolTaskRunsAfterItOnTheSameThread() throws Exception {
        SequentialExecutor executor = new SequentialExecutor();
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        Thread[] threads = new Thread[2];
        CountDownLatch done = new CountDownLatch(1);
        // The outer task submits inner while it is still running; inner must wait until outer ends
        // and then run on the same thread.
        executor.execute(() -> {
            threads[0] = Thread.currentThread();
            executor.execute(() -> {
                threads[1] = Thread.currentThread();
                order.add("inner");
                done.countDown();
            });
            order.add("outer end");
        });
        // Waits up to 5 s for inner, so a missing run fails the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("outer end", "inner"), order);
        // threads holds the thread each task saw; the tasks write it, and it is read only after
        // the latch has opened.
        assertSame(threads[0], threads[1]);
    }
}
