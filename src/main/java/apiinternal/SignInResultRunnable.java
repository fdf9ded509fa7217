/*
 * Bundles a coordinator with a sign-in result so that handleSignInResult can be posted to the
 * coordinator's handler and run on its thread.
 */
package apiinternal;

import com.google.android.gms.signin.internal.zak;

final class SignInResultRunnable implements Runnable {

    final SignInCoordinator owner;
    final zak signInResult;

    SignInResultRunnable(SignInCoordinator signInCoordinator, zak zakVar) {
        this.owner = signInCoordinator;
        this.signInResult = zakVar;
    }

    @Override
    public final void run() {
        SignInCoordinator.handleSignInResult(this.owner, this.signInResult);
    }
}
