/*
 * Callback stub whose onStatus does nothing; subclasses override it to react.
 */
package app.telemetry2;

import android.os.RemoteException;

public class NoOpCallbacks extends CommonCallbackStub {
    @Override
    public void onStatus(int i) throws RemoteException {
    }
}
