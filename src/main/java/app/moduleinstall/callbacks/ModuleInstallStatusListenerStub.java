/*
 * Decodes incoming binder transactions for ModuleInstallStatusListener. Code 1 reads one
 * ModuleInstallStatusUpdate from the parcel, finishes the read and passes the update to
 * onStatusUpdate, which subclasses implement. Any other code returns false without touching the
 * parcel, and the reply parcel out is never written.
 */
package app.moduleinstall.callbacks;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import core.support.BinderStub;
import core.support.ParcelReader;

public abstract class ModuleInstallStatusListenerStub extends BinderStub implements ModuleInstallStatusListener {

  public ModuleInstallStatusListenerStub() {
    super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
  }

  @Override
  protected final boolean handleTransaction(
      int transactionCode, Parcel in, Parcel out, int flags)
      throws RemoteException {
    switch (transactionCode) {
      case 1:
        ModuleInstallStatusUpdate status =
            (ModuleInstallStatusUpdate) ParcelReader.readParcelable(in, ModuleInstallStatusUpdate.CREATOR);
        ParcelReader.finishRead(in);
        onStatusUpdate(status);
        return true;
      default:
        return false;
    }
  }
}
