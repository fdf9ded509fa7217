/*
 * Wraps each received status code in a Status and hands it, through OooO00o, to the result holder
 * supplied at construction.
 */
package app.telemetry2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.new_;

final class StatusCallback extends NoOpCallbacks {
    private final new_.ResultHolder resultCallback;

    public StatusCallback(new_.ResultHolder resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onStatus(int i) throws RemoteException {
        this.resultCallback.OooO00o(new Status(i));
    }
}
