package app.api;

import com.google.android.gms.common.api.Status;

/**
 * The outcome of an API call: each result carries its Status.
 */
public interface Result {
    /**
     * Implementations supply the status of their own call, and callers read the outcome from it.
     */
    Status getStatus();
}
