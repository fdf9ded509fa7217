/*
 * Callback whose status method does nothing; try_ overrides it to forward the code.
 */
package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

public class if_ extends catch_ {

    @Override
    public void o0ooOOo(int status) throws RemoteException {
    }

}
