package apiinternal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import annotation.Nullable;
import app.api.KeyedApi;
import api.AvailabilityException;
import androidx.collection.ArrayMap;
import app.task.Task;
import app.task.TaskCompletionSource;

/**
 * Tracks the connection results for a set of API keys and delivers a {@link Task} that succeeds
 * or fails once every key has reported.
 */
public final class SignInResultTracker {

    // Messages delivered with each key's result.
    private final ArrayMap keyResults = new ArrayMap<>();

    // Source of the task completed once all results are in.
    private final TaskCompletionSource resultHolder = new TaskCompletionSource<>();

    // Whether any delivered result failed.
    private boolean hasFailure = false;
    // Connection result per key; null until the key reports.
    private final ArrayMap pendingKeys = new ArrayMap<>();
    // Number of pending results expected.
    private int remaining;

    /**
     * Creates a new SignInResultTracker object
     *
     * @param apis APIs whose keys are tracked
     */
    public SignInResultTracker(Iterable apis) {
        // Keys start mapped to null; duplicate keys collapse into one entry.
        for (KeyedApi<?> api : (Iterable<KeyedApi<?>>) apis) {
            pendingKeys.put(api.getConnectionKey(), null);
        }
        // Counts distinct keys. With no APIs remaining stays 0 and the task never completes.
        remaining = pendingKeys.keySet().size();
    }

    /** Returns a future that contains all delivered results */
    public final Task getFuture() {
        return resultHolder.getTask();
    }

    /** Returns all tracked keys. */
    public final Set getPendingKeys() {
        return pendingKeys.keySet();
    }

    /** Records the result returned for the given key */
    public final void onResult(ApiKey key,
                               ConnectionResult result,
                               @Nullable String message) {

        // Reporting one key twice decrements the count twice, which can complete the task early.
        pendingKeys.put(key, result);
        keyResults.put(key, message);
        remaining -= 1;
        // Any single failure makes the whole task fail, though all keys must still report.
        if (!result.isSuccess()) {
            hasFailure = true;
        }

        // Completes only when the count reaches exactly zero, not below.
        if (this.remaining == 0) {
            if (this.hasFailure) {
                // The exception gets the per-key connection results; success instead returns the
                // per-key messages.
                resultHolder.setException(new AvailabilityException(pendingKeys));
                return;
            }
            resultHolder.setResult(keyResults);
        }
    }
}
