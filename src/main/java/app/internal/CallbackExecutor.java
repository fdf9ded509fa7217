/*
 * Provides one shared executor that runs submitted tasks one at a time on a single named thread,
 * built once in the static initializer.
 */
package app.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import core.support.ExecutorProvider;
import app.threading.NamedThreadFactory;

final class CallbackExecutor {
  static final ExecutorService EXECUTOR;

  static {
    ExecutorProvider.get();

    var namedThreadFactory = new NamedThreadFactory(
        "CallbackExecutor"
    );
    var threadPoolExecutor = new ThreadPoolExecutor(
        1,
        1,
        60L,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue(),
        namedThreadFactory
    );
    // Lets the only thread exit after 60 idle seconds; the pool makes a new one when the next task
    // arrives.
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    EXECUTOR =
        Executors.unconfigurableExecutorService(
            threadPoolExecutor
        );
  }
}
