/*
 * Turns a raw binder into a CertificatesApi: null stays null, a local object with the matching
 * descriptor is returned directly, and anything else is wrapped in CertificatesApiProxy.
 */
package app.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BinderStub;

public abstract class CertificatesApiStub extends BinderStub
    implements CertificatesApi {
  public static CertificatesApi asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    if (queryLocalInterface instanceof CertificatesApi) {
      return (CertificatesApi) queryLocalInterface;
    }
    return new CertificatesApiProxy(iBinder);
  }

  protected CertificatesApiStub() {
    super(null);
  }
}
