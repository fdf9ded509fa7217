/*
 * Client-side binder proxy for the certificate-data interface, used when the object lives in
 * another process. Each call obtains a request parcel, passes it to transactForReply with a
 * transaction code, reads one value from the returned parcel and recycles it.
 */
package app.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import core.support.BinderProxy;
import app.fragment.ObjectWrapper;

public final class CertDataProxy extends BinderProxy implements CallbackResultSource {

	CertDataProxy(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final ObjectWrapper getResult() throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		// Transaction codes 1 and 2 must match the cases in CertDataStub.handleTransaction.
		parcel = transactForReply(1, parcel);
		ObjectWrapper result = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		// The reply is recycled only after its binder has been read and wrapped, since reading
		// from a recycled parcel is invalid.
		parcel.recycle();
		return result;
	}

	@Override
	public final int getErrorCode() throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		parcel = transactForReply(2, parcel);
		// Code 2 replies with a single int, written by the stub's case 2.
		int errorCode = parcel.readInt();
		parcel.recycle();
		return errorCode;
	}
}
