/*
 * Server half of a binder interface: it registers itself under a descriptor and routes incoming
 * calls to a subclass hook.
 */
package core.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for binder stubs that dispatch incoming transactions to {@link #handleTransaction}. */
public class BinderStub extends Binder implements IInterface {
  protected BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int request, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are system transactions.
    if (request > 16777215) {
      // System codes that Binder itself handles stop here; unhandled ones still reach
      // handleTransaction.
      if (super.onTransact(request, data, reply, flags)) {
        return true;
      }
    } else {
      // A user-range call whose interface token differs from this stub's descriptor is rejected
      // with a SecurityException.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(request, data, reply, flags);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  protected boolean handleTransaction(int request, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }
}
