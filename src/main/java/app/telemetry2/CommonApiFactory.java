/*
 * Queues a CommonServiceCall on the given client through execute and returns its pending result.
 */
package app.telemetry2;

import app.api.GoogleApiClient;
import app.api.PendingResult;

public final class CommonApiFactory {
    public final PendingResult createApiClient(GoogleApiClient googleApiClient) {
        return googleApiClient.execute(new CommonServiceCall(this, googleApiClient));
    }
}
