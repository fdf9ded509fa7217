/*
 * Binder callback contract with one call, onSignInResult, which receives a zak response.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(zak response) throws RemoteException;
}
