/*
 * Binder callback interface that delivers one integer status code to the client.
 */
package com.google.android.gms.common.internal.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface class_ extends IInterface {

    void o0ooOOo(int status) throws RemoteException;
}
