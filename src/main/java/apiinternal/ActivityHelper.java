package apiinternal;

import android.app.Activity;

import annotation.NonNull;
import app.annotation.InternalApi;

/**
 * Helper for scheduling work for an Activity.
 */
@InternalApi
public abstract class ActivityHelper {

  /**
   * Each call wraps the activity in a new helper instance.
   */
  @NonNull
  @InternalApi
  public static final ActivityHelper of(@NonNull final Activity activity) {
    return new WeakActivityExecutor(OnStopCallback.getOrCreate(activity));
  }


  /** Schedule a runnable to be run. */
  @InternalApi
  @NonNull
  public abstract ActivityHelper post(@NonNull Runnable runnable);
}
