/*
 * Hands out the shared DirectExecutor instance typed as a plain Executor.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;

public final class DirectExecutors {
  public static Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }
}
