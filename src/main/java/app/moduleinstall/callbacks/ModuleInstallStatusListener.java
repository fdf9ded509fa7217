/*
 * Declares a single callback through which a remote service delivers ModuleInstallStatusUpdate
 * values.
 */
package app.moduleinstall.callbacks;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface ModuleInstallStatusListener extends IInterface {

  void onStatusUpdate(ModuleInstallStatusUpdate moduleInstallStatusUpdate) throws RemoteException;
}
