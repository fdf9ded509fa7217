package com.google.android.gms.common.providers;

import com.google.android.gms.internal.common.native_;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Default factory handed out by {@link PooledExecutorsProvider}. */
final class if_ implements PooledExecutorsProvider.PooledExecutorFactory {

  /**
   * {@inheritDoc}
   *
   * @return an executor with one core thread that cannot be reconfigured by callers.
   */
  @Override
  public final ScheduledExecutorService newSingleThreadScheduledExecutor() {
    // Runs before every executor is made, so each call repeats it.
    native_.OooO00o();
    // One core thread means scheduled tasks from one executor run one at a time; the wrapper hides
    // pool-sizing setters.
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
  }
}
