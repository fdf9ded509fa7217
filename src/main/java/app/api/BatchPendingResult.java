package app.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.List;

import app.meta.NonNull;

/**
 * The extension of {@link BasePendingResult} representing a batch of API calls.
 * Instances are created by {@link BatchBuilder#build()}.
 */
public final class BatchPendingResult extends BasePendingResult<BatchResult> {
    /**
     * Collects the calls that make up a batch.
     */
    public static final class BatchBuilder {
        /**
         * Position in this list is the index each BatchResultToken refers to, so calls are only
         * ever appended.
         */
        private final List calls = new ArrayList<>();
        private final GoogleApiClient owner;

        /**
         * Constructs the batch builder for {@link GoogleApiClient}.
         * @param owner the {@link GoogleApiClient} that sends the batch calls.
         */
        public BatchBuilder(@NonNull GoogleApiClient owner) {
            this.owner = owner;
        }

        /**
         * Adds a call to this batch. The returned {@link BatchResultToken} is used to find
         * the result of the call in {@link BatchResult} when the batch call is completed.
         * @param pendingResult The call added to this batch.
         * @return The token for the call.
         */
        @ResultIgnorabilityUnspecified
        @NonNull
        public <R extends Result> BatchResultToken<R> add(@NonNull PendingResult<R> pendingResult) {
            // The token takes the size before the add, so it equals the index the call will
            // occupy; the third call added gets index 2.
            BatchResultToken<R> token = new BatchResultToken<>(calls.size());
            calls.add(pendingResult);
            return token;
        }

        /**
         * Creates a {@link BatchPendingResult} of all the calls added to this batch so far.
         * The order is the same as the order when the calls are added.
         * @return The {@link BatchPendingResult}.
         */
        @NonNull
        public BatchPendingResult build() {
            // The constructor copies the calls into its own array, so calls added to the builder
            // afterwards are not part of this batch.
            return new BatchPendingResult(calls, owner);
        }
    }

    private final PendingResult[] results;
    private final Object lock = new Object();
    /**
     * Calls that have not reported yet. Changed only by BatchCallback while it holds the lock.
     */
    private int remaining;
    private boolean hasError;
    private boolean hasCanceled;

    private BatchPendingResult(List calls, GoogleApiClient owner) {
        super(owner);

        remaining = calls.size();
        results = new PendingResult[remaining];

        // With no calls no callback would ever fire, so the result is set here at once with
        // Status.RESULT_SUCCESS.
        if (calls.isEmpty()) {
            Status status = Status.RESULT_SUCCESS;
            setResult(new BatchResult(status, results));
            return;
        }

        for (int i = 0; i < calls.size(); ++i) {
            PendingResult pendingResult = (PendingResult) calls.get(i);
            results[i] = pendingResult;

            // Each call gets its own callback, but all of them share this batch and its lock.
            pendingResult.addStatusCallback(new BatchCallback(this));
        }
    }

    // Accessors for BatchCallback.
    static int getRemaining(BatchPendingResult obj) {
        return obj.remaining;
    }

    /**
     * The z argument is ignored; the flag is always set to true.
     */
    static void markError(BatchPendingResult obj, boolean z) {
        obj.hasError = true;
    }

    static Object getLock(BatchPendingResult obj) {
        return obj.lock;
    }

    static void markCanceled(BatchPendingResult obj, boolean z) {
        obj.hasCanceled = true;
    }

    static void cancelWithoutCalls(BatchPendingResult obj) {
        obj.superCancel();
    }

    static void setRemaining(BatchPendingResult obj, int i) {
        obj.remaining = i;
    }

    static boolean hasError(BatchPendingResult obj) {
        return obj.hasError;
    }

    static boolean hasCanceled(BatchPendingResult obj) {
        return obj.hasCanceled;
    }

    static PendingResult[] getResults(BatchPendingResult obj) {
        return obj.results;
    }

    /**
     * Cancels the batch and every {@link PendingResult} it holds.
     */
    @Override
    public void cancel() {
        // Unlike superCancel(), this cancels the batch and then every call it holds.
        super.cancel();
        int i = 0;
        int length = results.length;
        while (i < length) {
            results[i].cancel();
            i++;
        }
    }

    /**
     * A failed batch still carries the array of calls, so their results can still be looked up by
     * token.
     */
    @Override
    @NonNull
    public BatchResult createFailedResult(@NonNull Status status) {
        return new BatchResult(status, results);
    }

    // Cancels only the batch itself; the individual calls are left untouched.
    private void superCancel() {
        super.cancel();
    }
}
