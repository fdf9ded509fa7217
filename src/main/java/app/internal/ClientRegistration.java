package app.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import apiinternal.ConnectionFailureCallbacks;
import app.api.Api;
import app.api.GoogleApiClient;
import app.lint.NonNull;
import app.lint.Nullable;

/**
 * One API's client as GoogleApiClient.Builder registers it: it is handed to the client builder as
 * both its connection callbacks and its failure listener, and passes what the client reports on to
 * the owning GoogleApiClient, naming the API and whether the API was marked in the settings.
 */
public final class ClientRegistration implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
   public final Api<?> api;
   private final boolean required;
   @Nullable
   private ConnectionFailureCallbacks owner;

   public ClientRegistration(Api<?> api, boolean required) {
      this.api = api;
      this.required = required;
   }

   public void setOwner(@Nullable ConnectionFailureCallbacks owner) {
      this.owner = owner;
   }

   /**
    * Every callback goes through this, so setOwner must have been given a non-null owner before
    * the client reports anything.
    */
   private ConnectionFailureCallbacks requireOwner() {
      return Preconditions2.checkNotNull(this.owner, "the registration has no owning client yet");
   }

   @Override
   public void onConnected(@Nullable Bundle bundle) {
      requireOwner().onConnected(bundle);
   }

   @Override
   public void onConnectionSuspended(int cause) {
      requireOwner().onConnectionSuspended(cause);
   }

   @Override
   public void onConnectionFailed(@NonNull ConnectionResult result) {
      // Only the failure path adds the API and its flag. Connect and suspend are passed on
      // unchanged.
      requireOwner().handleConnectionFailure(result, this.api, this.required);
   }
}
