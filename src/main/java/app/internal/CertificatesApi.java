/*
 * Binder contract for querying certificate policy: two flags, two lookups that return a zzq for a
 * zzo query, and a check of a zzs against a wrapped object.
 */
package app.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import app.fragment.ObjectWrapper;

public interface CertificatesApi extends IInterface {
  boolean isDebugCertificateAllowed() throws RemoteException;

  boolean isReleaseCertificateAllowed() throws RemoteException;

  zzq getCertificateInfo(zzo query) throws RemoteException;

  boolean verifyCertificate(zzs query, ObjectWrapper objectWrapper) throws RemoteException;

  zzq getCertificateDetails(zzo query) throws RemoteException;
}
