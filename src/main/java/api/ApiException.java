package api;

import com.google.android.gms.common.api.Status;

/**
 * Failure of an API call, carrying the Status that the call ended with.
 */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        // The message is "code: text". With no status message, code 7 gives "7: ". A null status
        // throws before the field is set.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
