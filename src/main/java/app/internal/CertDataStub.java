/*
 * Receiving side of the certificate-data binder interface: subclasses supply getResult and
 * getErrorCode, and handleTransaction maps incoming codes to them and writes each answer into the
 * reply parcel. asInterface hands back the local object when the binder belongs to this process
 * and wraps a remote binder in CertDataProxy otherwise.
 */
package app.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import core.support.BinderStub;
import app.fragment.ObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CallbackResultSource {

	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	public static CallbackResultSource asInterface(IBinder binder) {
		// The descriptor string must be the same one passed to super in the constructor and to
		// CertDataProxy, or the local lookup fails.
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
		return localInterface instanceof CallbackResultSource ? (CallbackResultSource) localInterface
				: new CertDataProxy(binder);
	}

	@Override
	protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		ObjectWrapper result;
		switch (code) {
			case 1:
				result = this.getResult();
				// The no-exception header goes before the value, the reply layout that
				// Parcel.readException expects on the calling side.
				reply.writeNoException();
				// A null result is sent as a null binder instead of calling asBinder on null.
				reply.writeStrongBinder(result == null ? null : result.asBinder());
				return true;
			case 2:
				int errorCode = this.getErrorCode();
				reply.writeNoException();
				reply.writeInt(errorCode);
				return true;
			default:
				// Returning false reports an unknown code to the binder layer.
				return false;
		}
	}

}
