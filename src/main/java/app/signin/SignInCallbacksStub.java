/*
 * Receives incoming binder transactions for the sign-in callback interface and decodes each one by
 * its code. handleTransaction reads the parcelable arguments for codes 3, 4, 6, 7, 8 and 9 with
 * ParcelReader and calls finishRead. It then writes an empty no-exception reply and returns true.
 * The zak from code 8 goes to onSignInResult, which subclasses such as SignInCallbacksAdapter
 * implement.
 */
package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import core.support.BinderStub;
import core.support.ParcelReader;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 8 is forwarded; the other calls are read and acknowledged.
        switch (code) {
            // Code 3 carries two parcelables in order, a ConnectionResult then a zaa, and they
            // must be read in that order to keep the parcel position aligned before finishRead.
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readParcelable(data,
                        ConnectionResult.CREATOR);
                zaa info = (zaa) ParcelReader.readParcelable(data, zaa.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            // Code 7 reads a Status followed by a GoogleSignInAccount; both are decoded and then
            // dropped.
            case 7: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readParcelable(data,
                        GoogleSignInAccount.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            case 8: {
                zak response = (zak) ParcelReader.readParcelable(data, zak.CREATOR);
                ParcelReader.finishRead(data);
                // The callback runs only after finishRead, so the whole request is consumed before
                // subclass code sees the response.
                onSignInResult(response);
                break;
            }
            case 9: {
                zag response = (zag) ParcelReader.readParcelable(data, zag.CREATOR);
                ParcelReader.finishRead(data);
                break;
            }
            // Unknown codes return false without writing a reply, leaving the transaction
            // unhandled by this stub.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
