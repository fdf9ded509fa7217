/*
 * Drives a sign-in. signIn builds a fresh SignInClient on the handler's looper, registers this
 * coordinator as its connection and failure listener, and connects it. Once connected, the client
 * is asked to sign in. Its result arrives in onSignInComplete, is posted to the handler, and is
 * checked in handleSignInResult. That method reports success or failure to the stored
 * SignInCallbacks and then disconnects the client. signIn must run before any listener method,
 * because it sets the client and callbacks fields those methods use.
 */
package apiinternal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import annotation.Internal;
import annotation.NonNull;
import annotation.Nullable;
import annotation.Threaded;
import app.api.Api;
import app.api.GoogleApiClient;
import app.common.ClientSettings;
import app.internal.Preconditions2;
import app.signin.ApiDefaults;
import signin.SignInClient;
import signininternal.SignInBase;

public final class SignInCoordinator extends SignInBase implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * The same default builder is shared by every coordinator and copied into clientFactory.
     */
    private static final Api.ClientBuilder CLIENT_BUILDER = ApiDefaults.defaultClientBuilder;
    private final Context context;
    private final Handler handler;
    private final ClientSettings settings;
    /**
     * Read once from the settings; when null or empty, signIn skips connecting.
     */
    private final Set scopes;
    private final Api.ClientBuilder clientFactory;
    /**
     * Both fields stay null until signIn runs, and the listener methods dereference them without
     * checks.
     */
    private SignInClient client;
    private SignInCallbacks callbacks;

    /** Creates a coordinator instance. */
    @Internal
    public SignInCoordinator(Context context, Handler handler, @NonNull ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.settings = Preconditions2.checkNotNull(clientSettings, "ClientSettings must not be null");
        this.scopes = clientSettings.getScopes();
        this.clientFactory = CLIENT_BUILDER;
    }

    /** Handles the sign in result, by validating and invoking callbacks. */
    static void handleSignInResult(SignInCoordinator coordinator, zak result) {
        // The outer result decides first. Only a successful one must carry a resolve-account
        // response, which checkNotNull enforces.
        ConnectionResult connectionResult = result.getConnectionResult();
        if (connectionResult.isSuccess()) {
            zav response =
                    Preconditions2.checkNotNull(result.getResolveAccountResponse());
            ConnectionResult resolveAccountResult = response.getConnectionResult();
            // A sign-in that succeeded but whose account resolution failed still counts as a
            // failure. The callbacks get the inner result, and the client is disconnected before
            // returning.
            if (!resolveAccountResult.isSuccess()) {
                String errorMessage = String.valueOf(resolveAccountResult);
                Log.wtf("SignInCoordinator",
                        "Sign-in succeeded with resolve account failure: " + errorMessage,
                        new Exception());

                coordinator.callbacks.onSignInFailed(resolveAccountResult);
                coordinator.client.disconnect();
                return;
            }
            // The coordinator's own scopes are handed over, not any scopes from the response.
            coordinator.callbacks.onSignInSucceeded(response.getAccountAccessor(), coordinator.scopes);
        } else {
            coordinator.callbacks.onSignInFailed(connectionResult);
        }
        // Reached both on success and on outer failure, so every handled result ends with the
        // client disconnected.
        coordinator.client.disconnect();
    }

    /**
     * Returns null before the first signIn.
     */
    static SignInCallbacks getCallbacks(
            SignInCoordinator coordinator) {
        return coordinator.callbacks;
    }

    @Override
    @Internal
    public final void onConnected(@Nullable Bundle connectionHint) {
        // The connected client starts the actual sign-in, with this coordinator passed to receive
        // its result.
        client.signIn(this);
    }

    @Override
    @Internal
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        callbacks.onSignInFailed(result);
    }

    @Override
    @Threaded
    public final void onSignInComplete(zak result) {
        // Posting moves result handling off the calling thread and onto the handler's thread,
        // where the client was built.
        SignInResultRunnable action = new SignInResultRunnable(this, result);
        handler.post(action);
    }

    /** Disconnect the API client, if any. */
    public final void disconnectClient() {
        // Does nothing before the first signIn, while client is still null.
        if (client != null) {
            client.disconnect();
        }
    }

    /**
     * Performs a sign in, and invokes {@code callbacks} on success or failure.
     *
     * @param callbacks callbacks to be invoked on the results.
     */
    @Internal
    public final void signIn(SignInCallbacks callbacks) {
        // If we connected before, disconnect SignInClient.
        if (client != null) {
            // Any client from an earlier call is disconnected before being replaced, so a repeat
            // call does not leave it connected.
            client.disconnect();
        }
        // The session id is this object's identity hash, so it stays the same across repeated
        // signIn calls on one coordinator.
        settings.setSessionId(System.identityHashCode(this));
        // Creates new client object for this sign in.
        client = (SignInClient) clientFactory.buildClientLegacy(
                context,
                handler.getLooper(),
                settings,
                settings.getSignInOptions(),
                /* connectedListener= */ this,
                /* connectionFailedListener= */ this
        );

        // Set after the client is built and before connecting or posting, so each later callback
        // path finds it.
        this.callbacks = callbacks;

        if (scopes == null || scopes.isEmpty()) {
            // Do not setup connection if no scopes are requested.
            handler.post(new ConnectionFailedNotifier(this));
            return;
        }

        // This call triggers the sign in flow.
        client.connect();
    }

    @Override
    @Internal
    public final void onConnectionSuspended(int cause) {
        // Suspension is passed on as is, and the client is not disconnected here.
        callbacks.onSuspended(cause);
    }


}
