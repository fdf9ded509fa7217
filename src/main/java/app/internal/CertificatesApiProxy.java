/*
 * Client-side proxy that sends each CertificatesApi call across the binder under the
 * IGoogleCertificatesApi descriptor. Every method follows the same steps: obtain a request parcel,
 * write any arguments, transact with a method-specific code, decode the reply, then recycle the
 * reply parcel.
 */
package app.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import app.binder.ParcelCodec;
import app.binder.RemoteProxy;
import app.fragment.ObjectWrapper;

public final class CertificatesApiProxy extends RemoteProxy
    implements CertificatesApi {
  CertificatesApiProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }

  @Override
  public final boolean isDebugCertificateAllowed() throws RemoteException {
    var data = obtainRequest();
    // Transaction codes must match what the remote stub expects: 9 here, and 7, 8, 5 and 6 in the
    // other methods.
    var reply = transactForReply(9, data);
    var result = ParcelCodec.readBoolean(reply);
    // The result is decoded before recycling because a parcel must not be read after it is
    // returned to the pool.
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isReleaseCertificateAllowed() throws RemoteException {
    var data = obtainRequest();
    var reply = transactForReply(7, data);
    var result = ParcelCodec.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final zzq getCertificateInfo(zzo query) throws RemoteException {
    var data = obtainRequest();
    ParcelCodec.writeParcelable(data, query);
    var reply = transactForReply(8, data);
    var result = (zzq) ParcelCodec.readParcelable(reply, zzq.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean verifyCertificate(zzs query, ObjectWrapper objectWrapper)
      throws RemoteException {
    var data = obtainRequest();
    ParcelCodec.writeParcelable(data, query);
    // The query is written before the wrapper, and the remote side must read them in that same
    // order.
    ParcelCodec.writeStrongInterface(data, objectWrapper);
    var reply = transactForReply(5, data);
    var result = ParcelCodec.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final zzq getCertificateDetails(zzo query) throws RemoteException {
    var data = obtainRequest();
    ParcelCodec.writeParcelable(data, query);
    var reply = transactForReply(6, data);
    var result = (zzq) ParcelCodec.readParcelable(reply, zzq.CREATOR);
    reply.recycle();
    return result;
  }
}
