/*
 * Drives a TaskRunner subclass that counts its initialize and teardown calls, with every task run
 * on the calling thread so each Task is complete as soon as submit returns. Each test acquires
 * before submitting or releasing, then reads the counters and the task outcomes directly.
 */
package app.mlkit.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.task.CancellationSource;
import app.task.Task;
import errors.MlKitException;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ML Kit's model resource: loaded before the first task, torn down by the last release only, and
 * loaded again by the next task; a task's runtime failure comes back as an internal MlKitException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRunnerTest {

    /**
     * Direct executor: each Runnable runs on the calling thread, so a Task from submit is already
     * finished and getResult needs no waiting.
     */
    private static final Executor NOW = Runnable::run;

    /**
     * Counts how often the runner calls initialize and teardown; the counts belong to one
     * instance, and each test builds its own.
     */
    static final class CountingRunner extends TaskRunner {
        int loads;
        int teardowns;

        @Override
        public void initialize() {
            loads++;
        }

        @Override
        protected void teardown() {
            teardowns++;
        }
    }

    /**
     * Submits on the direct executor with a fresh token that is never cancelled, so only the
     * callable decides the outcome.
     */
    private static <T> Task<T> run(TaskRunner runner, java.util.concurrent.Callable<T> callable) {
        return runner.submit(NOW, callable, new CancellationSource().getCancellationToken());
    }

    @Test
    public void loadsOnceTearsDownOnTheLastReleaseAndLoadsAgainAfter() {
        CountingRunner runner = new CountingRunner();
        // Two acquires make two holders, so the first release below must leave the model loaded.
        runner.acquire();
        runner.acquire();
        assertEquals("a", run(runner, () -> "a").getResult());
        assertEquals("b", run(runner, () -> "b").getResult());
        // Two tasks under the same acquisitions share one load: loads stays at 1.
        assertEquals(1, runner.loads);

        // Two holders drop to one: no teardown yet, and the runner still reports itself
        // initialized.
        runner.release(NOW);
        assertEquals(0, runner.teardowns);
        assertTrue(runner.isInitialized());
        // releaseAsync drops the last holder; on the direct executor its Task has succeeded and
        // teardown has run by the time it returns.
        assertTrue(runner.releaseAsync(NOW).isSuccessful());
        assertEquals(1, runner.teardowns);
        assertFalse(runner.isInitialized());

        // After the teardown, a new acquire and task load again, taking loads from 1 to 2.
        runner.acquire();
        run(runner, () -> "c");
        assertEquals(2, runner.loads);
    }

    @Test
    public void aRuntimeFailureIsAnInternalErrorAndACancelledCallerRunsNothing() {
        CountingRunner runner = new CountingRunner();
        runner.acquire();
        IllegalArgumentException cause = new IllegalArgumentException("bad frame");
        Task<String> failed = run(runner, () -> {
            throw cause;
        });
        MlKitException error = (MlKitException) failed.getException();
        assertEquals(13, error.getErrorCode());
        // The failure keeps the thrown exception as its cause, as the very same instance.
        assertSame(cause, error.getCause());

        CancellationSource caller = new CancellationSource();
        // The token is cancelled before submit, so the callable, which would throw AssertionError,
        // must not run, and the task ends canceled.
        caller.cancel();
        Task<String> skipped = runner.submit(NOW, () -> {
            throw new AssertionError("ran after cancel");
        }, caller.getCancellationToken());
        assertTrue(skipped.isCanceled());
    }

    @Test
    public void submittingOrReleasingWithoutAcquireIsRefused() {
        CountingRunner runner = new CountingRunner();
        // Without an acquire, both submit and release throw IllegalStateException, and initialize
        // is never reached, so loads stays 0.
        assertThrows(IllegalStateException.class, () -> run(runner, () -> "x"));
        assertThrows(IllegalStateException.class, () -> runner.release(NOW));
        assertEquals(0, runner.loads);
    }
}
