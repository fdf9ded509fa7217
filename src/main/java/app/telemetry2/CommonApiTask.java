package app.telemetry2;

import com.google.android.gms.common.api.internal.BaseImplementation;

import app.api.GoogleApiClient;

/**
 * Binds every call made through this base to the Common.API registration.
 */
abstract class CommonApiTask extends BaseImplementation.ApiMethodImpl {
    public CommonApiTask(GoogleApiClient googleApiClient) {
        super(CommonApi.commonApi, googleApiClient);
    }
}
