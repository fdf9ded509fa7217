/*
 * Declares a client that connects to a set of APIs, keeps every built client in a weakly held
 * static set, and assembles clients through a Builder. The Builder collects APIs with their
 * options, scopes, listeners, account and popup settings. Its build() turns them into
 * ClientSettings, builds one Api.Client per API through that API's ClientBuilder, checks the
 * account rules, creates a c_2 instance, adds it to the instance set and, when auto-manage was
 * enabled, passes it on with the lifecycle host. Each non-abstract instance method here throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.e0_2;
import com.google.android.gms.common.api.internal.n0_2;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.annotation.InternalApi;
import app.builder.BuilderMethod;
import androidx.collection.ArrayMap;
import app.common.ApiScopes;
import app.common.ClientSettings;
import app.internal.Preconditions2;
import app.concurrency.ClientTag;
import app.internal.ClientRegistration;
import apiinternal.ActivityHost;

import apiinternal.ServiceConnectionCallbacks;
import app.lint.NonNull;
import app.lint.Nullable;
import app.signin.ApiDefaults;
import app.signin.SignInOptions;

@Deprecated
public abstract class GoogleApiClient {
   @NonNull
   @InternalApi
   public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";
   public static final int SIGN_IN_MODE_OPTIONAL = 1;
   public static final int SIGN_IN_MODE_REQUIRED = 2;
   /**
    * Backed by a WeakHashMap, so a client leaves this set once nothing else references it. Code
    * that touches the set synchronizes on the set itself, as dumpAll and build do.
    */
   @ClientTag("allClients")
   private static final Set instances = Collections.newSetFromMap(new WeakHashMap<>());

   /**
    * Holds the set's lock for the whole loop, so build() cannot add a client mid-iteration. Each
    * client gets a numbered header, for example GoogleApiClient#0 and then GoogleApiClient#1,
    * followed by its own dump indented by two more spaces.
    */
   public static void dumpAll(@NonNull String prefix, @NonNull FileDescriptor fd, @NonNull PrintWriter writer, @NonNull String[] args) {
      Set set = instances;
      synchronized (set) {
         String innerPrefix = prefix + "  ";
         int index = 0;
         for (GoogleApiClient client : (Set<GoogleApiClient>)set) {
            writer.append(prefix).append("GoogleApiClient#").println(index);
            client.dump(innerPrefix, fd, writer, args);
            index++;
         }
      }
   }

   @NonNull
   @InternalApi
   public static Set<GoogleApiClient> getInstances() {
      Set set = instances;
      synchronized (set) {
         return set;
      }
   }

   /**
    * Gives build() package-level access to the set; build() wraps its add in its own synchronized
    * block.
    */
   static Set getInstancesLocked() {
      return instances;
   }

   public void setSignInMode(int signInMode) {
      throw new UnsupportedOperationException();
   }

   @ResultIgnorabilityUnspecified
   @NonNull
   @InternalApi
   public <A extends Api.ApiOptionsBase, R extends Result, T extends com.google.android.gms.common.api.internal.new_.for_<R, A>> T enqueue(@NonNull T call) {
      throw new UnsupportedOperationException();
   }

   @ResultIgnorabilityUnspecified
   @NonNull
   @InternalApi
   public <A extends Api.ApiOptionsBase, T extends com.google.android.gms.common.api.internal.new_.for_<? extends Result, A>> T execute(@NonNull T call) {
      throw new UnsupportedOperationException();
   }

   @NonNull
   @InternalApi
   public <C extends Api.Client> C getClient(@NonNull Api.ClientKeyBase<C> key) {
      throw new UnsupportedOperationException();
   }

   @NonNull
   @InternalApi
   public Looper getLooper() {
      throw new UnsupportedOperationException();
   }

   @NonNull
   @InternalApi
   public Context getContext() {
      throw new UnsupportedOperationException();
   }

   @InternalApi
   public boolean hasApi(@NonNull Api<?> api) {
      throw new UnsupportedOperationException();
   }

   @InternalApi
   public void reconnect() {
      throw new UnsupportedOperationException();
   }

   @InternalApi
   public boolean isRegisteredListener(@NonNull com.google.android.gms.common.api.internal.goto_.for_<?> key) {
      throw new UnsupportedOperationException();
   }

   @NonNull
   @InternalApi
   public <L> com.google.android.gms.common.api.internal.goto_<L> registerListener(@NonNull L listener) {
      throw new UnsupportedOperationException();
   }

   public void registerForLifecycle(e0_2 callback) {
      throw new UnsupportedOperationException();
   }

   public void unregisterForLifecycle(e0_2 callback) {
      throw new UnsupportedOperationException();
   }

   public abstract void connect();

   @ResultIgnorabilityUnspecified
   @NonNull
   public abstract ConnectionResult blockingConnect();

   @NonNull
   public abstract PendingResult<Status> clearDefaultAccount();

   @ResultIgnorabilityUnspecified
   @NonNull
   public abstract ConnectionResult blockingConnectWithTimeout(long timeout, @NonNull TimeUnit unit);

   public abstract void disconnect();

   public abstract void dump(@NonNull String prefix, @NonNull FileDescriptor fd, @NonNull PrintWriter writer, @NonNull String[] args);

   @NonNull
   public abstract ConnectionResult getConnectionResult(@NonNull Api<?> api);

   public abstract boolean isConnectionFailedListenerRegistered(@NonNull OnConnectionFailedListener listener);

   public abstract boolean isConnected();

   public abstract boolean isConnectedTo(@NonNull Api<?> api);

   public abstract boolean isConnecting();

   public abstract boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks callbacks);

   public abstract void stopAutoManage();

   public abstract void registerConnectionFailedListener(@NonNull OnConnectionFailedListener listener);

   public abstract void registerConnectionCallbacks(@NonNull ConnectionCallbacks callbacks);

   public abstract void autoManage(@NonNull androidx.fragment.app.FragmentActivity activity);

   public abstract void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks callbacks);

   public abstract void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener listener);

   /**
    * Mutable accumulator whose fields are read by build() and createClientSettings(). scopes holds
    * every requested scope and impliedScopes only those implied by addApi calls, so the two are
    * equal exactly when addScope added nothing beyond the implied ones.
    */
   @Deprecated
   public static final class Builder {
      @Nullable
      private Account account;
      private int gravityForPopups;
      private View viewForPopups;
      private ActivityHost lifecycleFragment;
      @Nullable
      private OnConnectionFailedListener autoManageListener;
      private final Set scopes = new HashSet<>();
      private final Set impliedScopes = new HashSet<>();
      /**
       * Filled only by the addApiIfAvailable overloads. Each entry is a per-API scope set (implied
       * plus extra) that goes into ClientSettings rather than into the shared scope sets.
       */
      private final Map apiToScopes = new ArrayMap<>();
      /**
       * The key set is the list of added APIs, and a null value means the API was added without
       * options. Adding the same API again replaces its options but keeps a single entry.
       */
      private final Map apiOptions = new ArrayMap<>();
      /**
       * -1 means auto-manage is off; build() passes the client to the lifecycle host only when
       * this is 0 or more.
       */
      private int clientId = -1;
      private com.google.android.gms.common.new_ apiAvailability = com.google.android.gms.common.new_.OooOo();
      private Api.ClientBuilder clientBuilder = ApiDefaults.defaultClientBuilder;
      private final ArrayList connectionCallbacks = new ArrayList<>();
      private final ArrayList connectionFailedListeners = new ArrayList<>();
      private final Context context;
      private Looper looper;
      private String packageName;
      private String className;

      /**
       * Defaults the looper to the main looper and records the context's package name and class
       * name for ClientSettings.
       */
      public Builder(@NonNull Context context) {
         this.context = context;
         this.looper = context.getMainLooper();
         this.packageName = context.getPackageName();
         this.className = context.getClass().getName();
      }

      /**
       * Example: implied scopes {A} and extras {A, B} give ApiScopes over {A, B}, because
       * duplicates collapse in the HashSet. Unlike addApi, nothing is added to scopes or
       * impliedScopes, so these scopes stay outside the account check in build().
       */
      private final void addApiScopes(Api api, @Nullable Api.ApiOptions options, Scope... extraScopes) {
         Api.AbstractClientBuilder builder = Preconditions2.checkNotNull(api.getAbstractClientBuilder(), "Base client builder must not be null");
         Set set = new HashSet<>(builder.getImpliedScopes(options));
         for (Scope scope : extraScopes) {
            set.add(scope);
         }

         this.apiToScopes.put(api, new ApiScopes(set));
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder enableAutoManage(@NonNull androidx.fragment.app.FragmentActivity activity, int clientId, @Nullable OnConnectionFailedListener listener) {
         ActivityHost fragment = new ActivityHost(activity);
         // Fields are assigned only after this check, so a negative id leaves the earlier builder
         // state unchanged.
         Preconditions2.checkArgument(clientId >= 0, "clientId must be non-negative");
         this.clientId = clientId;
         this.autoManageListener = listener;
         this.lifecycleFragment = fragment;
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder addApi(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
         Preconditions2.checkNotNull(api, "Api must not be null");
         // Null records that the API has no options; getImpliedScopes below receives null for the
         // same reason.
         this.apiOptions.put(api, null);
         List implied = Preconditions2.checkNotNull(api.getAbstractClientBuilder(), "Base client builder must not be null").getImpliedScopes(null);
         // Implied scopes go into both sets, so they never break the scopes-equals-impliedScopes
         // check in build().
         this.impliedScopes.addAll(implied);
         this.scopes.addAll(implied);
         return this;
      }

      @NonNull
      @BuilderMethod
      public <O extends Api.ApiOptions.HasOptions> GoogleApiClient.Builder addApi(@NonNull Api<O> api, @NonNull O options) {
         Preconditions2.checkNotNull(api, "Api must not be null");
         Preconditions2.checkNotNull(options, "Null options are not permitted for this Api");
         this.apiOptions.put(api, options);
         List implied = Preconditions2.checkNotNull(api.getAbstractClientBuilder(), "Base client builder must not be null").getImpliedScopes(options);
         this.impliedScopes.addAll(implied);
         this.scopes.addAll(implied);
         return this;
      }

      @NonNull
      @BuilderMethod
      public <O extends Api.ApiOptions.HasOptions> GoogleApiClient.Builder addApiIfAvailable(@NonNull Api<O> api, @NonNull O options, @NonNull Scope... extraScopes) {
         Preconditions2.checkNotNull(api, "Api must not be null");
         Preconditions2.checkNotNull(options, "Null options are not permitted for this Api");
         // Options are stored before addApiScopes runs, and the implied scopes computed from them
         // land only in apiToScopes.
         this.apiOptions.put(api, options);
         this.addApiScopes(api, options, extraScopes);
         return this;
      }

      @NonNull
      @BuilderMethod
      public <T extends Api.ApiOptions.NotRequiredOptions> GoogleApiClient.Builder addApiIfAvailable(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api, @NonNull Scope... extraScopes) {
         Preconditions2.checkNotNull(api, "Api must not be null");
         this.apiOptions.put(api, null);
         this.addApiScopes(api, null, extraScopes);
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
         Preconditions2.checkNotNull(listener, "Listener must not be null");
         this.connectionFailedListeners.add(listener);
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder addConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
         Preconditions2.checkNotNull(callbacks, "Listener must not be null");
         this.connectionCallbacks.add(callbacks);
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder addScope(@NonNull Scope scope) {
         Preconditions2.checkNotNull(scope, "Scope must not be null");
         this.scopes.add(scope);
         return this;
      }

      @ResultIgnorabilityUnspecified
      @NonNull
      public GoogleApiClient build() {
         // At least one API is required, and this check runs before any settings are made or any
         // client is built.
         Preconditions2.checkArgument(!this.apiOptions.isEmpty(), "must call addApi() to add at least one API");
         ClientSettings settings = this.createClientSettings();
         Map requiredScopes = settings.getRequiredScopes();
         Map apiRequired = new ArrayMap<>();
         Map clients = new ArrayMap<>();
         ArrayList registrations = new ArrayList<>();
         Api accountApi = null;
         // 1 when a high-priority API was added together with its own options
         int highPriorityOptions = 0;
         for (Api api : (Set<Api>)this.apiOptions.keySet()) {
            Object options = this.apiOptions.get(api);
            boolean required;
            // An API counts as required when the settings' required-scope map holds a non-null
            // entry for it.
            if (requiredScopes.get(api) != null) {
               required = true;
            } else {
               required = false;
            }

            apiRequired.put(api, required);
            // One registration object serves as both the connection callbacks and the failure
            // listener for its client.
            ClientRegistration registration = new ClientRegistration(api, required);
            registrations.add(registration);
            Api.ClientBuilder builder = Preconditions2.checkNotNull(api.getClientBuilder());
            // Clients are built eagerly, in the iteration order of apiOptions and before the
            // account checks; a builder that throws aborts build() before anything is added to the
            // instance set.
            Api.Client client = builder.buildClientLegacy(this.context, this.looper, settings, options, registration, registration);
            // Keyed by the API's ClientKey, so two APIs sharing one key instance would leave only
            // the later client in the map.
            clients.put(api.getClientKey(), client);
            // 1 is PRIORITY_HIGH. Each match overwrites the flag, so only the last high-priority
            // API in iteration order decides its value.
            if (builder.getPriority() == 1) {
               highPriorityOptions = options != null ? 1 : 0;
            }

            // Only one added API may need an account; the second one found throws, and the message
            // names both APIs.
            if (client.requiresAccount()) {
               if (accountApi != null) {
                  throw new IllegalStateException(api.getName() + " cannot be used with " + accountApi.getName());
               }

               accountApi = api;
            }
         }

         // With an account-requiring API, neither a builder account nor an extra scope is allowed.
         // For example, addScope(X) with X not implied makes scopes differ from impliedScopes, and
         // the second check fails.
         if (accountApi != null) {
            if (highPriorityOptions != 0) {
               throw new IllegalStateException("With using " + accountApi.getName() + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
            }

            Preconditions2.checkState(this.account == null, "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", accountApi.getName());
            Preconditions2.checkState(this.scopes.equals(this.impliedScopes), "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", accountApi.getName());
         }

         int signInMode = c_2.Oooo0OO(clients.values(), true);
         Context context = this.context;
         // Each client gets its own ReentrantLock. The builder passes its own listener lists and
         // client maps here, not copies.
         c_2 apiClient = new c_2(context, new ReentrantLock(), this.looper, settings, this.apiAvailability, this.clientBuilder, apiRequired, this.connectionCallbacks, this.connectionFailedListeners, clients, this.clientId, signInMode, registrations);
         // Added under the set's lock, matching dumpAll.
         synchronized (GoogleApiClient.getInstancesLocked()) {
            GoogleApiClient.getInstancesLocked().add(apiClient);
         }

         // Reached only after enableAutoManage set clientId to 0 or more; otherwise
         // lifecycleFragment stays null and is not used.
         if (this.clientId >= 0) {
            n0_2.OooOo0(this.lifecycleFragment).OooOo0O(this.clientId, apiClient, this.autoManageListener);
         }

         return apiClient;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder enableAutoManage(@NonNull androidx.fragment.app.FragmentActivity activity, @Nullable OnConnectionFailedListener listener) {
         // Delegates with client id 0.
         this.enableAutoManage(activity, 0, listener);
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder setAccountName(@NonNull String accountName) {
         // A null name clears the account; any other name becomes an Account of type com.google.
         this.account = accountName == null ? null : new Account(accountName, "com.google");
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder setGravityForPopups(int gravity) {
         this.gravityForPopups = gravity;
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder setViewForPopups(@NonNull View view) {
         Preconditions2.checkNotNull(view, "View must not be null");
         this.viewForPopups = view;
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder setHandler(@NonNull Handler handler) {
         Preconditions2.checkNotNull(handler, "Handler must not be null");
         // Only the handler's looper is kept, and it is the looper later passed to every client
         // builder and to the built client.
         this.looper = handler.getLooper();
         return this;
      }

      @NonNull
      @BuilderMethod
      public GoogleApiClient.Builder setDefaultAccount() {
         // Stores DEFAULT_ACCOUNT_NAME as the account, which build() then rejects if an
         // account-requiring API was added.
         this.setAccountName("<<default account>>");
         return this;
      }

      @NonNull
      public final ClientSettings createClientSettings() {
         SignInOptions defaultOptions = SignInOptions.DEFAULT;
         Map options = this.apiOptions;
         Api signInApi = ApiDefaults.API;
         // Sign-in options come from the ApiDefaults.API entry when that API was added, and from
         // SignInOptions.DEFAULT otherwise. If that API was added without options, its key maps to
         // null and null is used, not the default.
         SignInOptions signInOptions = options.containsKey(signInApi) ? (SignInOptions)this.apiOptions.get(signInApi) : defaultOptions;
         return new ClientSettings(this.account, this.scopes, this.apiToScopes, this.gravityForPopups, this.viewForPopups, this.packageName, this.className, signInOptions, false);
      }

      public Builder(@NonNull Context context, @NonNull ConnectionCallbacks callbacks, @NonNull OnConnectionFailedListener listener) {
         this(context);
         // Callbacks are checked and added before the failure listener, so a null callbacks
         // argument fails before the listener is looked at.
         Preconditions2.checkNotNull(callbacks, "Must provide a connected listener");
         this.connectionCallbacks.add(callbacks);
         Preconditions2.checkNotNull(listener, "Must provide a connection failed listener");
         this.connectionFailedListeners.add(listener);
      }
   }

   @Deprecated
   public interface OnConnectionFailedListener extends apiinternal.OnConnectionFailedListener {
   }

   @Deprecated
   public interface ConnectionCallbacks extends ServiceConnectionCallbacks {
      int SIGN_IN_MODE_OPTIONAL = 1;
      int SIGN_IN_MODE_REQUIRED = 2;
   }
}
