package api;

import com.google.android.gms.common.api.Status;

/**
 * An ApiException whose Status carries a resolution (a PendingIntent the user can act on).
 */
public class ResolvableApiException extends ApiException {
    /**
     * The message and status code come from ApiException's handling of the Status.
     */
    public ResolvableApiException(Status status) {
        super(status);
    }
}
