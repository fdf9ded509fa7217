/*
 * Tests the batch that BatchBuilder builds over StatusPendingResult calls on the main looper. Each
 * test adds calls, builds the batch, and then sets results on the single calls or cancels them. It
 * then reads the batch's readiness, its status and each call's result by token. In every test,
 * results are set only after build().
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import apiinternal.StatusPendingResult;

/**
 * A batch of calls: the batch completes once every call has reported, its status tells whether one failed, and
 * each call's result is taken back by the token that adding it gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatchPendingResultTest {

    /**
     * A fresh, unresolved pending call on the main looper for each use, so no two tokens or tests
     * share result state.
     */
    private static StatusPendingResult call() {
        return new StatusPendingResult(Looper.getMainLooper());
    }

    @Test
    public void completesWhenEveryCallReportedAndHandsBackEachResult() {
        StatusPendingResult first = call();
        StatusPendingResult second = call();
        // Null is passed as the builder's only argument throughout, and nothing in batching or
        // status reads it here.
        BatchPendingResult.BatchBuilder builder = new BatchPendingResult.BatchBuilder(null);
        BatchResultToken<Result> firstToken = builder.add(first);
        BatchResultToken<Result> secondToken = builder.add(second);
        BatchPendingResult batch = builder.build();

        Status done = new Status(0, "first");
        first.setResult(done);
        // One of two calls has reported, so the batch is not ready yet. It turns ready only when
        // the second call reports.
        assertFalse(batch.isReady());
        Status later = new Status(0, "second");
        second.setResult(later);
        assertTrue(batch.isReady());

        // A zero timeout does not block here, because the batch is already ready.
        BatchResult result = batch.await(0, TimeUnit.MILLISECONDS);
        assertTrue(result.getStatus().isSuccess());
        // assertSame shows that each token hands back the very Status object set on its call.
        assertSame(done, result.takeResult(firstToken));
        assertSame(later, result.takeResult(secondToken));
    }

    @Test
    public void oneFailedCallFailsTheBatchAndAForeignTokenIsRefused() {
        StatusPendingResult ok = call();
        StatusPendingResult failed = call();
        BatchPendingResult.BatchBuilder builder = new BatchPendingResult.BatchBuilder(null);
        builder.add(ok);
        BatchResultToken<Result> failedToken = builder.add(failed);
        BatchPendingResult batch = builder.build();
        // The failure arrives before the success, out of add order, and the batch still waits for
        // both calls.
        failed.setResult(new Status(8));
        ok.setResult(Status.RESULT_SUCCESS);

        BatchResult result = batch.await(0, TimeUnit.MILLISECONDS);
        // The batch's own status carries 13, not the failed call's 8. The call's code is kept only
        // in its own result.
        assertEquals(13, result.getStatus().getStatusCode());
        // the failed call's own result stays readable by its token
        assertEquals(8, ((Status) result.takeResult(failedToken)).getStatusCode());

        BatchPendingResult.BatchBuilder other = new BatchPendingResult.BatchBuilder(null);
        other.add(call());
        other.add(call());
        // This token comes from another builder that holds three calls, so it belongs to a
        // different batch than the one read below.
        BatchResultToken<Result> foreign = other.add(call());
        // takeResult rejects the foreign token with IllegalArgumentException rather than returning
        // some result of this batch.
        assertThrows(IllegalArgumentException.class, () -> result.takeResult(foreign));

        // a batch of no calls is done at once
        BatchResult empty = new BatchPendingResult.BatchBuilder(null).build().await(0, TimeUnit.MILLISECONDS);
        // An empty builder gives a batch whose await returns at once with a success status.
        assertTrue(empty.getStatus().isSuccess());
    }

    @Test
    public void cancellingACallOrTheBatchCancelsTheBatch() {
        StatusPendingResult cancelled = call();
        StatusPendingResult ok = call();
        BatchPendingResult.BatchBuilder builder = new BatchPendingResult.BatchBuilder(null);
        builder.add(cancelled);
        builder.add(ok);
        BatchPendingResult batch = builder.build();
        // Cancelling one call leaves the batch uncancelled while the other call is pending. The
        // batch turns cancelled once every call has reported, and its status carries 16.
        cancelled.cancel();
        assertFalse(batch.isCanceled());
        ok.setResult(Status.RESULT_SUCCESS);
        assertTrue(batch.isCanceled());
        assertEquals(16, batch.await(0, TimeUnit.MILLISECONDS).getStatus().getStatusCode());

        StatusPendingResult pending = call();
        BatchPendingResult.BatchBuilder second = new BatchPendingResult.BatchBuilder(null);
        second.add(pending);
        BatchPendingResult whole = second.build();
        // Cancelling the batch itself also cancels the call that is still pending inside it.
        whole.cancel();
        assertTrue(whole.isCanceled());
        assertTrue(pending.isCanceled());
    }
}
