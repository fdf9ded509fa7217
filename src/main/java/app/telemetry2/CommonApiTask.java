/*
 * Base class for calls bound to CommonApi.commonApi, so they run against a CommonClient.
 */
package app.telemetry2;

import com.google.android.gms.common.api.internal.new_;

import app.api.GoogleApiClient;

abstract class CommonApiTask extends new_.for_ {
    public CommonApiTask(GoogleApiClient googleApiClient) {
        super(CommonApi.commonApi, googleApiClient);
    }
}
