/*
 * Counts down a batch's outstanding calls under the batch's lock, sets its error and cancel flags,
 * and sets the batch result once every call has reported.
 */
package app.api;

import com.google.android.gms.common.api.Status;

/**
 * Collects the status of one call of a {@link BatchPendingResult}.
 */
final class BatchCallback implements PendingResult.StatusCallback {
    final BatchPendingResult batch;

    BatchCallback(BatchPendingResult batch) {
        this.batch = batch;
    }

    /**
     * Records the status of a call; completes the batch once every call has reported.
     */
    @Override
    public final void onResult(Status status) {
        // The lock keeps the read, decrement and write of remaining atomic across concurrent
        // callbacks.
        synchronized (BatchPendingResult.getLock(this.batch)) {
            // Once the batch is canceled, later reports are dropped without decrementing
            // remaining.
            if (batch.isCanceled()) {
                return;
            }

            if (status.isCanceled()) {
                BatchPendingResult.markCanceled(batch, true);
            } else if (!status.isSuccess()) {
                BatchPendingResult.markError(batch, true);
            }

            // With three calls, the third report drops remaining from 1 to 0 and completes the
            // batch.
            BatchPendingResult.setRemaining(batch, BatchPendingResult.getRemaining(batch) - 1);
            if (BatchPendingResult.getRemaining(batch) == 0) {
                if (BatchPendingResult.hasCanceled(batch)) {
                    BatchPendingResult.cancelWithoutCalls(batch);
                    return;
                }

                // A failed call gives the whole batch Status code 13.
                Status status1 = BatchPendingResult.hasError(batch) ? new Status(13) : Status.RESULT_SUCCESS;

                batch.setResult(new BatchResult(status1, BatchPendingResult.getResults(batch)));
            }
        }
    }
}
