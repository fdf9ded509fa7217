/*
 * Client half of a binder interface: each request parcel starts with the interface token, is sent
 * to the remote binder, and is recycled afterward. Synchronous calls check the reply for an
 * exception written by the remote side, while the one-way call expects no reply.
 */
package core.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for client-side binder proxies; {@link BinderStub} is the receiving side. */
public class BinderProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  /**
   * The caller fills this parcel and passes it to one transact method, which takes ownership and
   * recycles it.
   */
  protected final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  /**
   * Returns the reply still open, so the caller must read it and then recycle it.
   */
  protected final Parcel transactForReply(int request, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(request, parcel, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
    return reply;
  }

  protected final void transactAndRead(int command, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();

    try {
      remote.transact(command, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }

  protected final void transactOneWay(int command, Parcel parcel) throws RemoteException {
    try {
      // Flag 1 (FLAG_ONEWAY): no reply is awaited, so a remote exception never reaches the caller.
      remote.transact(command, parcel, null, 1);
    } finally {
      parcel.recycle();
    }
  }
}
