/*
 * Builds fixed-size thread pools whose idle threads all time out, wrapped so callers cannot
 * reconfigure them.
 */
package core.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {
  @Override
  public final ExecutorService newExecutor(int core, ThreadFactory factory, int rejectPolicy) {
    // Core and maximum size are equal and the queue is unbounded, so the pool never exceeds core
    // threads and extra tasks wait in the queue.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            core /* corePoolSize */,
            core /* maximumPoolSize */,
            60 /* keepAliveTime */,
            TimeUnit.SECONDS /* seconds */,
            new LinkedBlockingQueue<>(),
            factory);
    executor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public final ExecutorService newFixedExecutor(int coreThreads, int rejectPolicy) {
    // Uses four threads and the default thread factory regardless of the arguments.
    return newExecutor(4, Executors.defaultThreadFactory(), 2);
  }

  @Override
  public final ExecutorService newSingleExecutor(ThreadFactory factory, int rejectPolicy) {
    return newExecutor(1, factory, 1);
  }
}
