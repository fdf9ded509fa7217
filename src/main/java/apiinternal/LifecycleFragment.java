/*
 * Declares the contract for a fragment that holds lifecycle callbacks under string keys, reports
 * whether it is created or started, exposes its host activity and starts activities for results.
 */
package apiinternal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import annotation.NonNull;
import annotation.Nullable;
import app.annotation.InternalApi;

/**
 * Interface for Fragments containing LifecycleCallbacks.
 */
@InternalApi
public interface LifecycleFragment {

  @InternalApi void addCallback(@NonNull String str, @NonNull LifecycleCallback iLifecycleCallback);

  /**
   * Nullable, so callers must handle a missing callback.
   */
  @Nullable
  @InternalApi
  <T extends LifecycleCallback> T getCallbackOrNull(@NonNull String str, @NonNull Class<T> cls);

  @InternalApi boolean isStarted();

  @InternalApi
  boolean isCreated();

  @Nullable
  @InternalApi
  Activity getHostActivity();

  @InternalApi
  void startActivityForResult(@NonNull Intent intent, int i);
}
