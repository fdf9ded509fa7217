/*
 * Describes one API as a name bound to a client builder and a client key, along with the marker
 * types for its options and the contract its built client must meet. GoogleApiClient.Builder reads
 * the abstract builder view for implied scopes when an API is added. Its build() then calls
 * buildClientLegacy on the client builder and stores the resulting Client in a map under the API's
 * client key. The ApiOptions sub-interfaces decide which addApi overload accepts an API:
 * NotRequiredOptions types may be added without options, and HasOptions types only with a non-null
 * options object.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.annotation.InternalApi;
import app.common.ClientSettings;
import app.internal.Preconditions2;
import apiinternal.OnConnectionFailedListener;
import apiinternal.ServiceConnectionCallbacks;
import app.lint.Extensible;
import app.lint.NonNull;
import app.lint.Nullable;

/**
 * O ties the options type to the builder given at construction, so addApi(Api<O>, O) only compiles
 * with the matching options class.
 */
public final class Api<O extends Api.ApiOptions> {
   private final String apiName;
   private final ClientBuilder clientBuilder;
   private final ClientKey clientKey;

   @InternalApi
   public <C extends Client> Api(@NonNull String name, @NonNull ClientBuilder<C, O> clientBuilder, @NonNull ClientKey<C> clientKey) {
      // A null builder or key fails here before any field is set, while the name is stored without
      // any check.
      Preconditions2.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
      Preconditions2.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
      this.apiName = name;
      this.clientBuilder = clientBuilder;
      this.clientKey = clientKey;
   }

   @NonNull
   public final ClientBuilder getClientBuilder() {
      return this.clientBuilder;
   }

   @NonNull
   public final ClientKeyBase getClientKey() {
      return this.clientKey;
   }

   /**
    * Returns the same object as getClientBuilder, typed as the base class; GoogleApiClient.Builder
    * uses this view when it only needs getImpliedScopes.
    */
   @NonNull
   public final AbstractClientBuilder getAbstractClientBuilder() {
      return this.clientBuilder;
   }

   @NonNull
   public final String getName() {
      return this.apiName;
   }

   /**
    * These are marker types only. HasAccountOptions and HasClientOptions extend both HasOptions
    * and NotRequiredOptions, so their APIs fit either addApi overload, while
    * HasGoogleSignInOptions extends only HasOptions and must come with options.
    */
   public interface ApiOptions {
      @NonNull
      NoOptions NO_OPTIONS = new NoOptions(null);

      /**
       * Empty options; NO_OPTIONS is built through the constructor that takes an ApiConstants
       * argument, which ignores that argument.
       */
      final class NoOptions implements Api.ApiOptions.NotRequiredOptions {
         private NoOptions() {
         }

         NoOptions(ApiConstants constants) {
         }
      }

      interface HasGoogleSignInOptions extends Api.ApiOptions.HasOptions {
         @Nullable
         GoogleSignInAccount getGoogleSignInAccount();
      }

      interface HasAccountOptions extends Api.ApiOptions.HasOptions, Api.ApiOptions.NotRequiredOptions {
         @NonNull
         Account getAccount();
      }

      interface HasClientOptions extends Api.ApiOptions.HasOptions, Api.ApiOptions.NotRequiredOptions {
      }

      interface HasOptions extends ApiOptions {
      }

      /** Options that an API may be given or not, such as the sign-in options. */
      interface Optional extends Api.ApiOptions.HasOptions, Api.ApiOptions.NotRequiredOptions {
      }

      interface NotRequiredOptions extends ApiOptions {
      }
   }

   @InternalApi
   public interface ApiOptionsBase {
   }

   @Extensible
   @InternalApi
   public abstract static class AbstractClientBuilder<T extends ApiOptionsBase, O> {
      @InternalApi
      public static final int PRIORITY_HIGH = 1;
      @InternalApi
      public static final int PRIORITY_NORMAL = 2;
      @InternalApi
      public static final int PRIORITY_LOWEST = Integer.MAX_VALUE;

      /**
       * Called with null for APIs added without options. The builder copies the returned list into
       * its own sets, so an override may return an immutable list.
       */
      @NonNull
      @InternalApi
      public List<Scope> getImpliedScopes(@Nullable O options) {
         return Collections.emptyList();
      }

      /**
       * Defaults to PRIORITY_LOWEST. GoogleApiClient.Builder.build checks only for 1
       * (PRIORITY_HIGH), and the options of the last such API in iteration order feed the
       * account-API check.
       */
      @InternalApi
      public int getPriority() {
         return Integer.MAX_VALUE;
      }
   }

   /**
    * Subclasses must override buildClient, because the base version throws
    * UnsupportedOperationException. build() goes through buildClientLegacy, which forwards to
    * buildClient unchanged, so overriding buildClient alone is enough.
    */
   @InternalApi
   public abstract static class ClientBuilder<T extends Client, O> extends AbstractClientBuilder<T, O> {
      @NonNull
      @InternalApi
      public T buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings, @NonNull O options, @NonNull ServiceConnectionCallbacks callbacks, @NonNull OnConnectionFailedListener listener) {
         throw new UnsupportedOperationException("buildClient must be implemented");
      }

      @Deprecated
      @NonNull
      @InternalApi
      public T buildClientLegacy(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings, @NonNull O options, @NonNull GoogleApiClient.ConnectionCallbacks callbacks, @NonNull GoogleApiClient.OnConnectionFailedListener listener) {
         // Compiles because the legacy callback and listener types extend
         // ServiceConnectionCallbacks and the internal OnConnectionFailedListener.
         return this.buildClient(context, looper, settings, options, callbacks, listener);
      }
   }

   @InternalApi
   public static class ClientKeyBase<C extends ApiOptionsBase> {
   }

   /**
    * Neither key class overrides equals or hashCode, so keys match by identity when used as map
    * keys.
    */
   @InternalApi
   public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
   }

   /**
    * GoogleApiClient.Builder.build calls requiresAccount on every built client and throws
    * IllegalStateException when a second one returns true.
    */
   @InternalApi
   public interface Client extends ApiOptionsBase {
      @InternalApi
      boolean requiresSignIn();

      @InternalApi
      boolean requiresGooglePlayServices();

      @InternalApi
      boolean requiresAccount();

      @NonNull
      @InternalApi
      String getEndpointPackageName();

      @InternalApi
      void setEndpointPackageName(@NonNull String packageName);

      @InternalApi
      void connectAsync(@NonNull com.google.android.gms.common.internal.new_.try_ callbacks);

      @NonNull
      @InternalApi
      Feature[] getAvailableFeatures();

      @InternalApi
      boolean isBindable();

      @Nullable
      @InternalApi
      IBinder getServiceBrokerBinder();

      @NonNull
      @InternalApi
      Set<Scope> getScopesRequired();

      @InternalApi
      void getRemoteService(@NonNull com.google.android.gms.common.internal.new_.else_ callbacks);

      @InternalApi
      void saveAccountAndScopes(@Nullable com.google.android.gms.common.internal.goto_ accountAccessor, @Nullable Set<Scope> scopes);

      @InternalApi
      void dump(@NonNull String prefix, @Nullable FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args);

      @NonNull
      @InternalApi
      Feature[] getRequiredFeatures();

      @InternalApi
      int getMinApkVersion();

      @Nullable
      @InternalApi
      String getServiceDescriptor();

      @InternalApi
      void disconnect();

      @InternalApi
      void disconnect(@NonNull String reason);

      @Nullable
      @InternalApi
      String getDisconnectReason();

      @NonNull
      @InternalApi
      Intent getSignInIntent();

      @InternalApi
      boolean isConnected();

      @InternalApi
      boolean isConnecting();
   }
}
