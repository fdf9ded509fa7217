/*
 * Immutable set of inputs for an install: a non-empty list of HasFeatures APIs, plus an optional
 * status listener and executor. Builder collects these through chained calls. build passes them to
 * the package-private constructor, which enforces the rules, so every ModuleInstallRequest that
 * exists has passed those checks.
 */
package moduleinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.fluent.Chainable;
import com.google.android.gms.common.api.HasFeatures;
import com.google.android.gms.common.internal.Preconditions;

import app.nullness.NonNull;
import app.nullness.Nullable2;

public final class ModuleInstallRequest {
  private final List apis;

  @Nullable2
  private final ModuleInstallStatusListener listener;

  @Nullable2
  private final Executor executor;

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  @NonNull
  public List<HasFeatures> getApis() {
    return apis;
  }

  @Nullable2
  public ModuleInstallStatusListener getListener() {
    return listener;
  }

  @Nullable2
  public Executor getExecutor() {
    return executor;
  }

  /**
   * The boolean and ModuleInstallSupport parameters are not stored; build passes true and null.
   */
  ModuleInstallRequest(List apiList, ModuleInstallStatusListener statusListener, Executor listenerExecutor, boolean flag, ModuleInstallSupport support) {
    Preconditions.checkNotNull(apiList, 
        "APIs must not be null.");
    // A build with no addApi call fails here, because the builder's list is still empty.
    Preconditions.checkArgument(!apiList.isEmpty(), 
        "APIs must not be empty.");
    // An executor is allowed only together with a listener. A listener with no executor is
    // accepted, which is what setListener produces.
    if (listenerExecutor != null) {
      Preconditions.checkNotNull(statusListener, 
          "Listener must not be null when listener executor is set.");
    }
    // The list is stored without copying, so it is the same object as the builder's list and the
    // one getApis returns.
    apis = apiList;
    listener = statusListener;
    executor = listenerExecutor;
  }

  public static class Builder {
    private final List apis = new ArrayList();

    @Nullable2
    private ModuleInstallStatusListener listener;

    @Nullable2
    private Executor executor;

    @NonNull
    @Chainable
    public Builder addApi(@NonNull HasFeatures feature) {
      apis.add(feature);
      return this;
    }

    @NonNull
    @Chainable
    public Builder setListenerAndExecutor(@NonNull ModuleInstallStatusListener moduleInstallStatusListener, @Nullable2 Executor executor2) {
      listener = moduleInstallStatusListener;
      executor = executor2;
      return this;
    }

    @NonNull
    @Chainable
    public Builder setListener(@NonNull ModuleInstallStatusListener moduleInstallStatusListener) {
      // Clears any executor set earlier, because it calls setListenerAndExecutor with a null
      // executor.
      return setListenerAndExecutor(moduleInstallStatusListener, null);
    }

    @NonNull
    public ModuleInstallRequest build() {
      // The request shares this builder's list, so a later addApi on the same builder also changes
      // the built request.
      return new ModuleInstallRequest(apis, listener, executor, true, null);
    }
  }
}
