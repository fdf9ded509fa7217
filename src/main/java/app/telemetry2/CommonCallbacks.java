/*
 * Remote callback interface whose onStatus delivers one int status code.
 */
package app.telemetry2;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {
    void onStatus(int i) throws RemoteException;
}
