/*
 * Base class for common calls whose result is a Status. On failure, the failure Status itself is
 * returned as the result.
 */
package app.telemetry2;

import com.google.android.gms.common.api.Status;

import app.api.Result;
import app.api.GoogleApiClient;

abstract class StatusResultHolder extends CommonApiTask {
    public StatusResultHolder(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
