/*
 * Binder interface that reports a wrapped result and an integer error code from the remote side.
 */
package app.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.fragment.ObjectWrapper;

public interface CallbackResultSource extends IInterface {
    ObjectWrapper getResult() throws RemoteException;

    int getErrorCode() throws RemoteException;
}
