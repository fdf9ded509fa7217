/*
 * Gives the process a single shared PooledExecutorFactory. It is created on first request and kept
 * in a static field for the life of the process. Executors made by the factory are not tracked
 * here, so shutting them down is left to the callers that got them.
 */
package com.google.android.gms.common.providers;

import java.util.concurrent.ScheduledExecutorService;

import annotation.NonNull;
import keep.Keep;

/** Holds the process-wide factory for scheduled executors. */
@Deprecated
@Keep
public class PooledExecutorsProvider {

  /**
   * Interface for creating scheduled executors. Callers should save a reference to the
   * returned executor if they wish to shut it down properly.
   */
  public interface PooledExecutorFactory {
    /** Returns an executor. Callers are responsible for shutting it down when done. */
    @Deprecated
    @NonNull
    @Keep
    ScheduledExecutorService newSingleThreadScheduledExecutor();
  }

  /**
   * Set lazily on first call to the factory getter; reads and the write happen under the class
   * lock, so only one default is ever created.
   */
  private static PooledExecutorFactory sInstance;

  private PooledExecutorsProvider() {
    // This is not instantiable.
  }

  /** Returns the factory for the current process, creating the default one on first use. */
  @Deprecated
  @NonNull
  @Keep
  public static synchronized PooledExecutorFactory getInstance() {
    // Creation is deferred so no factory exists until someone asks; the synchronized getter keeps
    // two threads from each creating one.
    if (sInstance == null) {
      // if_ is the only factory ever stored, because this class offers no way to install another.
      sInstance = new if_();
    }
    return sInstance;
  }
}
