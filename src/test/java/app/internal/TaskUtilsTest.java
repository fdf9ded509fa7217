/*
 * Tests the TaskUtils adapters that turn a StatusPendingResult into a Task. Each test sets a
 * Status on the pending call and then idles the main looper, so the completion runs before the
 * task is read. wrapValue stores the result in the given ResultWrapper and completes the task with
 * that wrapper. executeWithoutResult completes with null. A failure becomes an ApiException, or a
 * ResolvableApiException when the status carries a resolution.
 */
package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.ApiException;
import api.ResolvableApiException;
import app.api.Result;
import app.api.ResultWrapper;
import app.task.Task;
import apiinternal.StatusPendingResult;

/**
 * A pending call turned into a task: a successful status completes the task with what the transform makes of the
 * result, a failed one fails it with the status's exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskUtilsTest {

    private static StatusPendingResult call() {
        return new StatusPendingResult(Looper.getMainLooper());
    }

    /**
     * Exposes getResult so the test can see what wrapValue stored in the wrapper.
     */
    private static final class Wrapper extends ResultWrapper<Result> {
        Result held() {
            return getResult();
        }
    }

    @Test
    public void successfulResultsCompleteTheTask() {
        StatusPendingResult pending = call();
        Task<String> task = TaskUtils.execute(pending, result -> result.getStatus().getStatusMessage());
        pending.setResult(new Status(0, "fine"));
        // The result is set, but the task is still incomplete until the main looper runs.
        assertFalse(task.isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        assertEquals("fine", task.getResult());

        StatusPendingResult wrapped = call();
        Status status = new Status(0);
        // Here the result is set before wrapValue is called, so an already resolved call must
        // still complete the task once the looper runs.
        wrapped.setResult(status);
        Wrapper wrapper = new Wrapper();
        Task<Wrapper> wrapperTask = TaskUtils.wrapValue(wrapped, wrapper);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(wrapper, wrapperTask.getResult());
        // The wrapper now holds the very Status set on the call.
        assertSame(status, wrapper.held());

        StatusPendingResult bare = call();
        Task<Void> voidTask = TaskUtils.executeWithoutResult(bare);
        bare.setResult(Status.RESULT_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voidTask.isSuccessful());
        // A Void task succeeds with a null result.
        assertNull(voidTask.getResult());
    }

    @Test
    public void failedStatusesFailTheTaskWithTheirException() {
        StatusPendingResult failed = call();
        Task<Void> task = TaskUtils.executeWithoutResult(failed);
        failed.setResult(new Status(7, "network"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(task.isSuccessful());
        ApiException error = (ApiException) task.getException();
        // Status 7 carries no resolution, so the failure is a plain ApiException that keeps the
        // code.
        assertFalse(error instanceof ResolvableApiException);
        assertEquals(7, error.getStatusCode());

        // A PendingIntent to attach as the status's resolution. FLAG_IMMUTABLE supplies the
        // mutability flag that the platform expects.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        StatusPendingResult resolvable = call();
        Task<Void> resolvableTask = TaskUtils.executeWithoutResult(resolvable);
        // A status with a resolution makes the failure a ResolvableApiException that still carries
        // code 6.
        resolvable.setResult(new Status(6, "sign in", resolution));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resolvableTask.getException() instanceof ResolvableApiException);
        assertEquals(6, ((ApiException) resolvableTask.getException()).getStatusCode());
    }
}
