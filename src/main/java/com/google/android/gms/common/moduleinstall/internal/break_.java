/*
 * Binder interface whose only method, oo000o, receives one ModuleInstallStatusUpdate per call.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface break_ extends IInterface {
  void oo000o(ModuleInstallStatusUpdate statusUpdate) throws RemoteException;
}
