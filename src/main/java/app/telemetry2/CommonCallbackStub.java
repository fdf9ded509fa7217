/*
 * Binder stub for ICommonCallbacks. Transaction code 1 carries a single int: it is read, the
 * parcel is finished, and the value goes to onStatus. Any other code returns false, so it is left
 * unhandled.
 */
package app.telemetry2;

import android.os.Parcel;
import android.os.RemoteException;

import core.support.ParcelReader;
import core.support.BinderStub;

public abstract class CommonCallbackStub extends BinderStub implements CommonCallbacks {
    public CommonCallbackStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                int readInt = parcel.readInt();
                ParcelReader.finishRead(parcel);
                onStatus(readInt);
                return true;
            default:
                return false;
        }
    }
}
