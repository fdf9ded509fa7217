package core.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** Factory for creating {@link ExecutorService} instances. */
public interface ExecutorFactory {
  /** Creates an executor pool with given parameters. */
  ExecutorService newExecutor(int core, ThreadFactory factory, int rejectPolicy);

  /** Creates an executor pool using predefined default parameters. */
  ExecutorService newFixedExecutor(int coreThreads, int rejectPolicy);

  /** Creates an executor for single thread scheduling. */
  ExecutorService newSingleExecutor(ThreadFactory factory, int rejectPolicy);
}
