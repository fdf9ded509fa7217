/*
 * When executed on a connected CommonClient, this task calls invoke on the client's service and
 * passes a StatusCallback, so the returned code comes back to this task as a Status.
 */
package app.telemetry2;

import android.os.RemoteException;

import app.api.Api;
import app.api.GoogleApiClient;

final class CommonServiceCall extends StatusResultHolder {
    CommonServiceCall(CommonApiFactory commonApiFactory, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void doExecute(Api.ApiOptionsBase apiOptionsBase) throws RemoteException {
        ((CommonService) ((CommonClient) apiOptionsBase).getService()).invoke(new app.telemetry2.StatusCallback(this));
    }
}
