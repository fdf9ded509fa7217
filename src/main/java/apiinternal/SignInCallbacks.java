package apiinternal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import annotation.Internal;
import annotation.Nullable;

/**
 * An interface for callbacks which are invoked when {@link SignInCoordinator#signIn} gets results.
 */
@Internal
public interface SignInCallbacks {

    /** Invoked on sign in success, with the account accessor and scopes for the user account. */
    void onSignInSucceeded(@Nullable com.google.android.gms.common.internal.goto_ accountAccessor,
                           @Nullable Set scopes);

    /** Invoked on sign in failure. */
    void onSignInFailed(ConnectionResult connectionResult);

    /** Invoked on API client suspension. */
    void onSuspended(int resultCode);
}
