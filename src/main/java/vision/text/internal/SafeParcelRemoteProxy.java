/*
 * Base for Binder client proxies. It holds a remote IBinder and an interface descriptor, and
 * offers helpers that build and send synchronous transactions. A subclass gets a request Parcel
 * from obtainParcelWithToken, which writes the descriptor token first, then fills the Parcel and
 * passes it to transactVoid or transactAndReadException. Both helpers transact with flags 0, call
 * readException so that a remote exception is rethrown locally, and recycle the request Parcel.
 */
package vision.text.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SafeParcelRemoteProxy implements IInterface {
    private final IBinder remoteObject;
    private final String descriptor;

    protected SafeParcelRemoteProxy(IBinder binder, String interfaceDescriptor) {
        this.remoteObject = binder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remoteObject;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final void transactVoid(int transactionCode, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remoteObject.transact(transactionCode, data, obtain, 0);
            obtain.readException();
        } finally {
            // The finally block recycles both Parcels even if transact or readException throws, so
            // callers must not touch data after this call.
            data.recycle();
            obtain.recycle();
        }
    }

    /**
     * On success the reply is returned without being recycled, so the caller owns it and must
     * recycle it after reading. On a RuntimeException the reply is recycled here before the
     * exception is rethrown.
     */
    protected final Parcel transactAndReadException(int transactionCode, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remoteObject.transact(transactionCode, data, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
