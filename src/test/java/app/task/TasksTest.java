/*
 * Checks the Task contract on its own terms: completion sources, chained continuations and whenAll
 * are completed by hand and inspected at once. No looper needs idling, because every continuation
 * here runs on the direct executor.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The task API that ML Kit, module install and the app's translation listeners hand results
 * through: completion sources, continuations, whenAll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksTest {
    /**
     * Runs callbacks on the thread that completes the task, so the assertions right after
     * setResult or setException see a finished chain.
     */
    private static final Executor NOW = TaskExecutors.DIRECT_EXECUTOR;

    @Test
    public void continuationsRunOnceTheSourceCompletes() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        Task<String> chained = source.getTask()
                .continueWith(NOW, task -> task.getResult() * 2)
                .onSuccessTask(NOW, doubled -> Tasks.forResult("n=" + doubled));
        // Nothing has completed the source yet, so neither continuation has run.
        assertFalse(chained.isComplete());
        // continueWith doubles 21 to 42, then onSuccessTask wraps it as "n=42".
        source.setResult(21);
        assertTrue(chained.isSuccessful());
        assertEquals("n=42", chained.getResult());
    }

    @Test
    public void aFailurePassesOnSuccessTaskWithoutRunningIt() {
        AtomicBoolean ran = new AtomicBoolean();
        IllegalStateException failure = new IllegalStateException("model missing");
        Task<String> chained = Tasks.<Integer>forException(failure).onSuccessTask(NOW, value -> {
            ran.set(true);
            return Tasks.forResult("never");
        });
        // The failed task skipped the lambda and passed its exception on as the same object, as
        // assertSame below checks.
        assertFalse(ran.get());
        assertFalse(chained.isSuccessful());
        assertSame(failure, chained.getException());
    }

    @Test
    public void whenAllFailsOnceEveryTaskReportedIfOneFailed() {
        TaskCompletionSource<String> first = new TaskCompletionSource<>();
        TaskCompletionSource<String> second = new TaskCompletionSource<>();
        Task<Void> all = Tasks.whenAll(first.getTask(), second.getTask());
        Exception failure = new Exception("download failed");
        first.setException(failure);
        // One failure alone does not complete whenAll; it waits until the second task reports.
        assertFalse(all.isComplete());
        second.setResult("ok");
        assertTrue(all.isComplete());
        // The failure arrives wrapped in an ExecutionException whose cause is the original
        // exception.
        assertTrue(all.getException() instanceof ExecutionException);
        assertSame(failure, all.getException().getCause());
    }

    @Test
    public void aSourceCompletesOnlyOnce() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult("first");
        // A second completion is refused: trySetResult returns false and setResult throws, and in
        // both cases the first result stays.
        assertFalse(source.trySetResult("second"));
        assertThrows(IllegalStateException.class, () -> source.setResult("third"));
        assertEquals("first", source.getTask().getResult());
    }
}
