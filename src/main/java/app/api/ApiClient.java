package app.api;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.m_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;

import apiinternal.ApiKey;
import apiinternal.NoOpRunnable;
import apiinternal.NonGmsServiceBrokerClient;
import apiinternal.SignInCoordinator;
import apiinternal.StatusExceptionFactory;
import apiinternal.StatusExceptionMapper;

import app.annotation.InternalApi;
import app.internal.ObjectHelpers;
import app.internal.Preconditions2;
import app.meta.CalledByNative;
import app.meta.ClientFactoryAnnotation;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.task.Task;
import app.task.TaskCompletionSource;

import app.checker.OwnedBy;

import app.lint.ReplacementInfo;
import app.lint.ReturnsRetained;

/**
 * Base class of an API client. It submits calls to the API manager on behalf of the client.
 *
 * @param <O> The type of {@link Api.ApiOptions} supported by this API.
 */
public abstract class ApiClient<O extends Api.ApiOptions>
        implements KeyedApi<O>
{

    /**
     * An immutable class with settings for a {@link ApiClient}:
     * {@link Looper} and {@link StatusExceptionMapper}.
     * Instances are created with {@link ClientSettingsBuilder}.
     */
    @InternalApi
    public static class ClientSettings {

        /**
         * The settings built by a {@link ClientSettingsBuilder} without any explicit configuration.
         */
        @InternalApi
        @NonNull
        public static final ClientSettings defaultSettings = new ClientSettingsBuilder().build();

        /**
         * The account argument is not stored; only the mapper and the looper are kept.
         */
        @InternalApi
        private ClientSettings(StatusExceptionMapper statusExceptionFactory2, Account account, Looper looper) {
            this.exceptionMapper = statusExceptionFactory2;
            this.looper = looper;
        }

        @InternalApi
        public static class ClientSettingsBuilder {

            private StatusExceptionMapper exceptionMapper;
            private Looper looper;

            @InternalApi
            @NonNull
            @ReturnsRetained
            public ClientSettingsBuilder setLooper(@NonNull final Looper looper) {
                Preconditions2.checkNotNull(looper, "Looper must not be null.");
                this.looper = looper;
                return this;
            }

            @InternalApi
            @NonNull
            @ReturnsRetained
            public ClientSettings.ClientSettingsBuilder setMapper(@NonNull final StatusExceptionMapper exceptionMapper2) {
                Preconditions2.checkNotNull(exceptionMapper2, "StatusExceptionMapper must not be null.");
                this.exceptionMapper = exceptionMapper2;
                return this;
            }

            /**
             * Builds a {@link ClientSettings} with the configurations in this builder.
             * If {@link ClientSettingsBuilder#setLooper(Looper)} is not called, the
             * main looper will be assigned.
             *
             * @return the built {@link ClientSettings}
             */
            @InternalApi
            @NonNull
            public ClientSettings build() {
                // Defaults are written into the builder's own fields, so a second build() call
                // reuses the same StatusExceptionFactory instance.
                if (exceptionMapper == null) {
                    exceptionMapper = new StatusExceptionFactory();
                }

                // With no looper set, the client uses the main looper.
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }

                // The account is always passed as null.
                return new ClientSettings(exceptionMapper, null, looper);
            }

            @InternalApi
            public ClientSettingsBuilder() {}
        }

        /**
         * Maps a Status to an exception.
         */
        @NonNull
        public final StatusExceptionMapper exceptionMapper;

        /**
         * The {@link Looper} of the client.
         */
        @NonNull
        public final Looper looper;
    }

    /**
     * Obtained from the manager once, in the constructor, and never changed.
     */
    public final int getClientId() {
        return clientId;
    }

    /**
     * Builds the client settings from the API options and the context.
     */
    @NonNull
    @InternalApi
    protected app.common.ClientSettings.Builder createClientSettings() {
        app.common.ClientSettings.Builder builder = new app.common.ClientSettings.Builder();
        Api.ApiOptions options = this.apiOptions;
        GoogleSignInAccount signInAccount;
        Account audienceAccountId;
        // A sign-in account's Account takes precedence. HasAccountOptions is consulted only when
        // there is no sign-in account or it is null; otherwise the account is null.
        if (options instanceof Api.ApiOptions.HasGoogleSignInOptions
                && (signInAccount = ((Api.ApiOptions.HasGoogleSignInOptions) options).getGoogleSignInAccount()) != null) {
            audienceAccountId = signInAccount.getAccount();
        } else {
            Api.ApiOptions accountOptions = this.apiOptions;
            audienceAccountId = accountOptions instanceof Api.ApiOptions.HasAccountOptions
                    ? ((Api.ApiOptions.HasAccountOptions) accountOptions).getAccount() : null;
        }
        builder.setAccount(audienceAccountId);
        Api.ApiOptions scopeOptions = this.apiOptions;
        Set scopes;
        // Scopes come only from a sign-in account. Without one the empty set is used, so setScopes
        // never receives null from this branch.
        if (scopeOptions instanceof Api.ApiOptions.HasGoogleSignInOptions) {
            GoogleSignInAccount scopeAccount = ((Api.ApiOptions.HasGoogleSignInOptions) scopeOptions).getGoogleSignInAccount();
            scopes = scopeAccount == null ? Collections.EMPTY_SET : scopeAccount.getAllScopes();
        } else {
            scopes = Collections.EMPTY_SET;
        }
        builder.setScopes(scopes);
        // The class name is that of the application context object, not of this client.
        builder.setClassName(this.appContext.getClass().getName());
        builder.setPackageName(this.appContext.getPackageName());
        return builder;
    }

    @Override
    @NonNull
    public final ApiKey<O> getConnectionKey() {
        return connectionKey;
    }

    @Nullable2
    @Deprecated
    @InternalApi
    protected String getDeprecatedTag() {
        return attributionTag;
    }

    /**
     * Returns the application context of this client.
     */
    @InternalApi
    @NonNull
    public Context getContext() {
        return appContext;
    }

    private ApiClient(@NonNull Context context, @Nullable2 Activity lifecycleActivity, Api api, Api.ApiOptions apiOptions, ClientSettings listeners) {
        // Arguments are checked before any field is assigned. apiOptions is not checked.
        Preconditions2.checkNotNull(context, "Null context is not permitted.");
        Preconditions2.checkNotNull(api, "Api must not be null.");
        Preconditions2.checkNotNull(listeners,"Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");

        // Only the application context is kept, so an Activity passed in is not retained through
        // this field.
        this.appContext = Preconditions2.checkNotNull(
                context.getApplicationContext(),"The provided context did not have an application context.");

        // API level 30 and above read the tag from the context. Below that the tag comes from
        // createAttributionTag, which returns null unless overridden.
        if (Build.VERSION.SDK_INT >= 30) {
            attributionTag = context.getAttributionTag();
        } else {
            attributionTag = createAttributionTag(context);
        }

        this.api = api;
        this.apiOptions = apiOptions;
        this.looper = listeners.looper;
        // The key depends on api, apiOptions and attributionTag, so all three must be assigned
        // before this line.
        this.connectionKey = ApiKey.of(this.api, this.apiOptions, this.attributionTag);
        // q_2 receives this before manager, clientId and mapper are assigned.
        this.lifecycle = new q_2(this);

        this.manager = com.google.android.gms.common.api.internal.case_.OooOo0O(this.appContext);
        this.clientId = manager.OooOO0o();
        this.mapper = listeners.exceptionMapper;
        // The activity is attached only when it is not a GoogleApiActivity and only on the main
        // thread. In any other case this step is skipped without error.
        if (lifecycleActivity != null && !(lifecycleActivity instanceof GoogleApiActivity)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.google.android.gms.common.api.internal.native_.OooOo0O(lifecycleActivity, this.manager, this.connectionKey);
            }
        }

        // Runs last, after every final field has been assigned.
        this.manager.Oooo0OO(this);

    }

    /**
     * Constructor for use with a lifecycle activity and an exception mapper.
     * The activity's main looper is used.
     */
    @Deprecated
    @InternalApi
    public ApiClient(@NonNull Activity activity, @NonNull Api<O> api, @NonNull O options, @NonNull StatusExceptionMapper mapper) {
        // Uses the activity's main looper explicitly instead of leaving the default.
        this(activity, api, options, new ClientSettings.ClientSettingsBuilder().setMapper(mapper).setLooper(activity.getMainLooper()).build());
    }

    /**
     * Calls OooOOoo() on the request, hands it to the manager with the given type, and returns the
     * same object.
     */
    private final com.google.android.gms.common.api.internal.new_.for_ messenger(int nonce, @NonNull com.google.android.gms.common.api.internal.new_.for_ requestInfo) {
        requestInfo.OooOOoo();
        this.manager.Oooo000(this, nonce, requestInfo);
        return requestInfo;
    }

    /**
     * Each call gets a new TaskCompletionSource. The manager receives it together with this
     * client's mapper; the caller gets only its Task.
     */
    private final Task messengerNow(int id, @NonNull com.google.android.gms.common.api.internal.const_ request) {
        TaskCompletionSource task = new TaskCompletionSource();
        StatusExceptionMapper mapper = this.mapper;
        this.manager.Oooo00O(this, id, request, task, mapper);
        return task.getTask();
    }

    /**
     * Constructor for use with an explicit looper and exception mapper.
     */
    @Deprecated
    @InternalApi
    @ReplacementInfo(imports = "com.google.android.gms.common.api.GoogleApi.Settings", replacement = "this(context, api, options, new Settings.Builder().setLooper(looper).setMapper(mapper).build())")
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O options, @NonNull Looper looper, @NonNull StatusExceptionMapper mapper) {
        // The looper and mapper are both required here and are checked by the builder setters.
        this(context, api, options, new ClientSettings.ClientSettingsBuilder().setLooper(looper).setMapper(mapper).build());
    }

    /**
     * Constructor for use with an explicit {@link ClientSettings} instance.
     *
     * @param context The Context with which to associate the ApiClient.
     * @param api     The Api specification to use.
     * @param options The Api-specific options.
     * @param settings The settings for this ApiClient.
     */
    @InternalApi
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O options, @NonNull ApiClient.ClientSettings settings) {
        // A null activity means the activity step in the main constructor is skipped.
        this(context, (Activity) null, api, options, settings);
    }

    /**
     * Constructor for use with an explicit exception mapper.
     */
    @ReplacementInfo(imports = "com.google.android.gms.common.api.GoogleApi.Settings", replacement = "this(context, api, options, new Settings.Builder().setMapper(mapper).build())")
    @Deprecated
    @InternalApi
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O options, @NonNull StatusExceptionMapper mapper) {
        // No looper is set, so build() picks the main looper.
        this(context, api, options, new ClientSettings.ClientSettingsBuilder().setMapper(mapper).build());
    }

    /**
     * Submits a method call with type 0 and returns the same method.
     *
     * @param method The method to invoke.
     * @param <A>    The client type the method can run.
     * @param <T>    The method type.
     * @return The method passed in the argument.
     */
    @NonNull
    @InternalApi
    public <A extends Api.ApiOptionsBase, T extends com.google.android.gms.common.api.internal.new_.for_<? extends Result, A>> T execute(@NonNull T method) {
        // execute, dispatch and enqueue differ only in the type passed to the manager: 0, 1 and 2.
        this.messenger(0, method);
        return method;
    }

    /**
     * Submits a method call with type 2 and returns the same method.
     */
    @NonNull
    @InternalApi
    public <A extends Api.ApiOptionsBase, T extends com.google.android.gms.common.api.internal.new_.for_<? extends Result, A>> T enqueue(@NonNull T method) {
        this.messenger(2, method);
        return method;
    }

    @InternalApi @ResultIgnorabilityUnspecified
    @NonNull
    public <TResult, A extends Api.ApiOptionsBase> Task<TResult> run(@NonNull com.google.android.gms.common.api.internal.const_<A, TResult> method) {
        // run, dispatchTask and submit pass type 0, 1 and 2 respectively.
        return this.messengerNow(0, method);
    }

    @Nullable2
    protected String createAttributionTag(@NonNull Context context) {
        // Called from the constructor below API level 30. An override therefore runs before the
        // subclass's own fields are initialized.
        return null;
    }

    /**
     * Submits a task method with type 2 and returns its {@link Task}.
     * @param method The method to invoke.
     * @param <A> The client type the method can run.
     * @param <TResult> The result type the method creates.
     * @return The {@link Task} of the call.
     */
    @InternalApi @ResultIgnorabilityUnspecified
    @NonNull
    public <TResult, A extends Api.ApiOptionsBase> Task<TResult> submit(@NonNull com.google.android.gms.common.api.internal.const_<A, TResult> method) {
        return this.messengerNow(2, method);
    }

    /**
     * Unregisters the listener with the given key.
     *
     * @param holderKey The key of the listener.
     */
    @InternalApi
    @ResultIgnorabilityUnspecified
    @NonNull
    public Task<Boolean> unregisterByKey(@NonNull com.google.android.gms.common.api.internal.goto_.for_<?> holderKey) {
        // Same as unregisterKey with id 0.
        return unregisterKey(holderKey, 0);
    }

    /**
     * Returns a {@link GoogleApiClient} view of this client.
     */
    @NonNull
    @InternalApi
    public GoogleApiClient onStartMethod() {
        return lifecycle;
    }

    /**
     * Returns the looper of this client.
     */
    @NonNull
    @InternalApi
    public Looper getLooper() {
        return looper;
    }

    /**
     * Registers a listener described by the given registration.
     */
    @InternalApi
    @ResultIgnorabilityUnspecified
    @NonNull
    public <A extends Api.ApiOptionsBase> Task<Void> unregisterListener(@NonNull com.google.android.gms.common.api.internal.catch_<A, ?> listenerRegistration) {
        Preconditions2.checkNotNull(listenerRegistration);
        // Both halves must still hold their listener. All checks run before anything reaches the
        // manager.
        Preconditions2.checkNotNull(listenerRegistration.OooO00o.OooO0O0(), "Listener has already been released.");
        Preconditions2.checkNotNull(listenerRegistration.OooO0O0.OooO00o(), "Listener has already been released.");
        com.google.android.gms.common.api.internal.break_<A, ?> registerMethod = listenerRegistration.OooO00o;
        com.google.android.gms.common.api.internal.final_ unregisterMethod = listenerRegistration.OooO0O0;
        Runnable removalCallback = listenerRegistration.OooO0OO;

        // The removal callback from the registration is passed on, unlike registerListener, which
        // always passes the default policy.
        return manager.OooOoO(this, registerMethod, unregisterMethod, removalCallback);
    }

    /**
     * Unregisters the listener with the given key.
     *
     * @param holderKey The key of the listener.
     * @param id        Passed on to the manager with the key.
     */
    @InternalApi @ResultIgnorabilityUnspecified
    @NonNull
    public Task<Boolean> unregisterKey(@NonNull com.google.android.gms.common.api.internal.goto_.for_<?> holderKey, int id) {
        Preconditions2.checkNotNull(holderKey, "Listener key cannot be null.");

        return manager.OooOoOO(ApiClient.this, holderKey, id);
    }

    /**
     * Registers a listener with the given registration and unregistration methods.
     * @param register   The method registering the listener.
     * @param unregister The method unregistering the listener.
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    @NonNull
    @InternalApi
    public <A extends Api.ApiOptionsBase, T extends com.google.android.gms.common.api.internal.break_<A, ?>, U extends com.google.android.gms.common.api.internal.final_<A, ?>> Task<Void> registerListener(@NonNull T register, @NonNull U unregister) {
        Preconditions2.checkNotNull(register);
        Preconditions2.checkNotNull(unregister);
        Preconditions2.checkNotNull(register.OooO0O0(), "Listener has already been released.");
        Preconditions2.checkNotNull(unregister.OooO00o(), "Listener has already been released.");
        // Register and unregister must refer to equal holders, compared with
        // ObjectHelpers.areEqual.
        Preconditions2.checkArgument(
                ObjectHelpers.areEqual(register.OooO0O0(), unregister.OooO00o()),
                                "Listener registration and unregistration methods must be constructed with the same " +
                        "ListenerHolder.");

        Runnable policy = NoOpRunnable.INSTANCE;
        return manager.OooOoO(this, register, unregister, policy);
    }

    /**
     * Submits a method call with type 1 and returns the same method.
     *
     * @param method The method to invoke.
     * @param <A>    The client type the method can run.
     * @param <T>    The method type.
     * @return The method passed in the argument.
     */
    @NonNull
    @InternalApi
    public <A extends Api.ApiOptionsBase, T extends com.google.android.gms.common.api.internal.new_.for_<? extends Result, A>> T dispatch(@NonNull T method) {
        this.messenger(1, method);
        return method;
    }

    /**
     * Submits a task method with type 1 and returns its {@link Task}.
     */
    @InternalApi @ResultIgnorabilityUnspecified
    @NonNull
    public <TResult, A extends Api.ApiOptionsBase> Task<TResult> dispatchTask(@NonNull com.google.android.gms.common.api.internal.const_<A, TResult> method) {
        return this.messengerNow(1, method);
    }

    /**
     * Returns the API options of this client.
     */
    @NonNull
    @InternalApi
    public O getOptions() {
        // The options are stored as raw Api.ApiOptions, so this cast to O is unchecked.
        return (O) this.apiOptions;
    }


    @ClientFactoryAnnotation
    public final Api.Client createClient(Looper looper, m_2 m_4) {
        // A new app.common.ClientSettings is built for every client this creates.
        app.common.ClientSettings k = createClientSettings().build();
        // The Api must supply a client builder.
        Api.ClientBuilder clientBuilder = Preconditions2.checkNotNull(api.getClientBuilder());
        Context annScopes = this.appContext;
        // m_4 is passed for two parameters of buildClientLegacy.
        Api.Client buildClientLegacy = clientBuilder.buildClientLegacy(annScopes, looper, k, apiOptions, m_4, m_4);
        String tag;
        // getTag() is assigned before the instanceof test, so tag is already set when the next
        // condition reads it, even if this test fails.
        if ((tag = getTag()) != null && buildClientLegacy instanceof com.google.android.gms.common.internal.new_) {
            ((com.google.android.gms.common.internal.new_)buildClientLegacy).OoooO(tag);
        }
        // The tag is applied only to the two client types that accept one; other clients are
        // returned without it.
        if (tag != null && buildClientLegacy instanceof NonGmsServiceBrokerClient) {
            ((NonGmsServiceBrokerClient)buildClientLegacy).setHostPackage(tag);
        }
        return buildClientLegacy;
    }

    @InternalApi
    @NonNull
    protected Task<Boolean> checkAvailability() {
        return manager.OooOoO0(this);
    }

    /**
     * Creates a {@link SignInCoordinator} with the client settings of this client.
     */
    public final SignInCoordinator createSettingsClient(Context context, Handler handler) {
        // Uses freshly built settings, so these reflect the current account and scopes.
        return new SignInCoordinator(context, handler, createClientSettings().build());
    }

    @Nullable2
    @InternalApi
    protected String getTag() {
        // Returns the same value as getDeprecatedTag(), but subclasses can override it to change
        // the tag that createClient applies.
        return attributionTag;
    }

    @InternalApi
    @NonNull
    public <L> com.google.android.gms.common.api.internal.goto_<L> registerObjectListener(@NonNull L listener, @NonNull String key) {
        // The listener is bound to this client's looper.
        return com.google.android.gms.common.api.internal.this_.OooO00o(listener, this.looper, key);
    }

    @OwnedBy
    private final GoogleApiClient lifecycle;
    private final Api api;
    private final Api.ApiOptions apiOptions;
    @NonNull
    protected final com.google.android.gms.common.api.internal.case_ manager;
    private final int clientId;
    private final Looper looper;
    private final StatusExceptionMapper mapper;
    private final ApiKey connectionKey;
    @Nullable2
    private final String attributionTag;
    private final Context appContext;

    @CalledByNative
    @InternalApi
    public ApiClient(@NonNull Activity activity, @NonNull Api<O> api, @NonNull O options, @NonNull ApiClient.ClientSettings settings) {
        // The activity serves both as the context and as the lifecycle activity.
        this(activity, activity, api, options, settings);
    }
}
