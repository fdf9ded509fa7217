// Stand-in for Play services' RemoteCall (client library internals, not rebuilt here): the body of a task API call,
// run on the connected client with the call's TaskCompletionSource (app.telemetry2.TelemetryRequest,
// app.moduleinstall.callbacks' ApiFeature*Call).
package remote;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void accept(T client, U taskSource) throws RemoteException;
}
