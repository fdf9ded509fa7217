/*
 * No-op SignInCallbacksStub whose onSignInResult discards the zak response; subclasses may
 * override it.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public void onSignInResult(zak response) throws RemoteException {

    }
}
