package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.const_;
import com.google.android.gms.common.internal.default_;
import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import annotation.Nullable2;
import annotation.NonNull;

/**
 * Contains information on a module install session request.
 *
 * <p>Instances of this class can be created using the {@link do_} builder.
 */
public final class new_ {

  private final List OooO00o;
  @Nullable2 private final com.google.android.gms.common.moduleinstall.do_ OooO00o_2;
  @Nullable2 private final Executor OooO00o_3;
  private final boolean OooO00o_4;

  /**
   * Returns a builder used to create a request.
   */
  @NonNull
  public static do_ OooO0Oo() {
    return new do_();
  }

  /**
   * All API objects whose dependent modules should be installed.
   */
  @NonNull
  public List<const_> OooO00o() {
    return OooO00o;
  }

  /**
   * The listener used for this request. Returns null if no listener was provided.
   */
  @Nullable2
  public com.google.android.gms.common.moduleinstall.do_ OooO0O0() {
    return OooO00o_2;
  }

  /**
   * The {@link Executor} used for dispatching events to the listener. Returns null if no
   * {@link Executor} was provided.
   */
  @Nullable2
  public Executor OooO0OO() {
    return OooO00o_3;
  }

  @default_
  public final boolean OooO0o0() {
    return OooO00o_4;
  }

  new_(
      List apis,
      com.google.android.gms.common.moduleinstall.do_ listener,
      Executor executor,
      boolean autoInstallEnabled,
      goto_ marker) {
    // Builds fail fast on a null or empty API list, so every request names at least one API.
    Preconditions.checkNotNull(apis, "APIs must not be null.");
    Preconditions.checkArgument(!apis.isEmpty(), "APIs must not be empty.");
    if (executor != null) {
      // An executor without a listener is rejected, while a listener without an executor is
      // allowed.
      Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
    }
    // The list is stored as passed, not copied, so changes to it later show up in this request.
    this.OooO00o = apis;
    this.OooO00o_2 = listener;
    this.OooO00o_3 = executor;
    this.OooO00o_4 = autoInstallEnabled;
  }

  /** Builder for a {@link new_}. */
  public static class do_ {
    private final List OooO00o_3 = new ArrayList<>();
    @Nullable2 private com.google.android.gms.common.moduleinstall.do_ OooO00o;
    @Nullable2 private Executor OooO00o_2;
    /**
     * Auto install defaults to true, and the builder has no method to change it.
     */
    private boolean OooO00o_4 = /* defaultValue= */ true;

    /**
     * Adds an API object whose dependent modules should be installed.
     *
     * @param api API object to be added to the install request.
     */
    @CanIgnoreReturnValue
    @NonNull
    public do_ OooO00o(@NonNull const_ api) {
      OooO00o_3.add(api);
      return this;
    }

    /**
     * Sets the listener without an executor.
     *
     * @param listener Listener to be added to the request.
     */
    @NonNull
    public do_ OooO0OO(@NonNull com.google.android.gms.common.moduleinstall.do_ listener) {
      // This clears any executor set before, because the pair is always replaced together.
      return OooO0Oo(listener, /* executor= */ null);
    }

    /**
     * Sets the listener and the {@link Executor} used for dispatching events to it.
     *
     * @param listener Listener to be added to the request.
     * @param executor {@link Executor} for the listener, may be null.
     */
    @CanIgnoreReturnValue
    @NonNull
    public do_ OooO0Oo(
        @NonNull com.google.android.gms.common.moduleinstall.do_ listener, @Nullable2 Executor executor) {
      this.OooO00o = listener;
      this.OooO00o_2 = executor;
      return this;
    }

    /** Creates a request with the components specified in this builder. */
    @NonNull
    public new_ OooO0O0() {
      // The builder hands over its own list, so APIs added after building also appear in requests
      // built earlier.
      return new new_(
          OooO00o_3, OooO00o, OooO00o_2, OooO00o_4, /* marker= */ null);
    }
  }
}
