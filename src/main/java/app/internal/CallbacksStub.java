/*
 * Receives incoming binder calls under the IGmsCallbacks descriptor and turns each transaction
 * code into a call on a typed callback method. Each case reads its arguments from the parcel in a
 * fixed order, marks the read finished, then invokes the handler.
 */
package app.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

import core.support.BinderStub;
import core.support.ParcelReader;

public abstract class CallbacksStub extends BinderStub
    implements IntValueBuilder {

  public CallbacksStub() {
    super("com.google.android.gms.common.internal.IGmsCallbacks");
  }

  @Override
  protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1:
        var value1 = data.readInt();
        var binder1 = data.readStrongBinder();
        var bundle1 = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
        ParcelReader.finishRead(data);
        onConnected(value1, binder1, bundle1);
        break;
      case 2:
        var value2 = data.readInt();
        var bundle2 = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
        ParcelReader.finishRead(data);
        onStatusBundle(value2, bundle2);
        break;
      case 3:
        var value3 = data.readInt();
        var binder3 = data.readStrongBinder();
        var info3 = (zzj) ParcelReader.readParcelable(data, zzj.CREATOR);
        ParcelReader.finishRead(data);
        onPostInitComplete(value3, binder3, info3);
        break;
      // Unknown codes return false and leave the reply untouched.
      default:
        return false;
    }
    // Reached only after a handled code, so the caller sees success once the callback returns
    // without throwing.
    reply.writeNoException();
    return true;
  }
}
