/*
 * Runnable that, when run, reports a sign-in failure to the coordinator's sign-in callbacks with a
 * ConnectionResult built from code 4.
 */
package apiinternal;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailedNotifier implements Runnable {
	final SignInCoordinator coordinator;

	ConnectionFailedNotifier(SignInCoordinator coordinator) {
		this.coordinator = coordinator;
	}

	public final void run() {
		SignInCallbacks callbacks = SignInCoordinator.getCallbacks(this.coordinator);
		callbacks.onSignInFailed(new ConnectionResult(4));
	}
}
