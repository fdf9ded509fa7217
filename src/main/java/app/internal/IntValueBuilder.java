package app.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

/**
 * The IGmsCallbacks calls that CallbacksStub decodes: the service connected (code 1), a status
 * bundle (code 2), and the connection set up with its connection info (code 3).
 */
public interface IntValueBuilder extends IInterface {
    /**
     * Code 1 gives the status code, the service binder and a bundle.
     */
    void onConnected(int statusCode, IBinder service, Bundle bundle) throws RemoteException;

    /**
     * Code 2 gives a status code and a bundle, with no binder.
     */
    void onStatusBundle(int statusCode, Bundle bundle) throws RemoteException;

    /**
     * Code 3 is like code 1, with the connection info in place of the bundle.
     */
    void onPostInitComplete(int statusCode, IBinder service, zzj connectionInfo) throws RemoteException;
}
