// Stand-in for Play services' sign-in callbacks binder (a sign-in service, not rebuilt here): only
// the completion callback that SignInCoordinator implements. Nobody signs in, so nothing calls it.
package signininternal;

import com.google.android.gms.signin.internal.zak;

public abstract class SignInBase {
    public abstract void onSignInComplete(zak result);
}
