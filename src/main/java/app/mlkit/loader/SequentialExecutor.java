/*
 * Runs work on a pool of up to one thread per processor, and keeps tasks submitted from inside a
 * running task in order on that same thread. Each pool thread owns an ArrayDeque in localDeque,
 * which TaskThreadFactory sets up. drain appends to it and, when nothing else is queued, runs
 * entries one after another until the deque is empty.
 */
package app.mlkit.loader;

import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import annotations.NonNull;
import app.annotation.InternalApi;
import com.google.android.gms.common.internal.Preconditions;
import concurrent.BaseExecutor;

/**
 * 在线程池上执行任务；同一线程中嵌套提交的任务进入该线程的队列，按顺序执行。
 */
@InternalApi
public class SequentialExecutor extends BaseExecutor {

    /**
     * 每个工作线程的任务队列，由 {@link TaskThreadFactory} 初始化。
     */
    static final ThreadLocal localDeque = new ThreadLocal();
    private final ThreadPoolExecutor executor;

    public SequentialExecutor() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        executor =
                new ThreadPoolExecutor(
                        corePoolSize,
                        corePoolSize,
                        60,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new TaskThreadFactory(threadFactory));
        // Core threads may also end after 60 idle seconds, so an idle executor keeps no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    @NonNull
    @Override
    protected final Object getExecutorHandle() {
        return executor;
    }

    @NonNull
    @Override
    protected final ExecutorService getExecutorService() {
        return executor;
    }

    /**
     * 当前线程有队列且队列中最多一个任务时，直接在当前线程排队执行；否则交给线程池。
     */
    @Override
    public final void execute(@NonNull Runnable r) {
        Deque<Runnable> queue = (Deque<Runnable>) localDeque.get();
        // Example: task A runs on a worker whose deque holds [A]; A calls execute(B), the size is
        // 1, so B is appended and runs on this thread after A returns. If A then submits C while B
        // waits, the size is 2 and C goes to the pool. Threads without a deque always use the
        // pool.
        if (queue == null || queue.size() > 1) {
            executor.execute(
                    () -> {
                        drain((Deque<Runnable>) localDeque.get(), r);
                    });
        } else {
            drain(queue, r);
        }
    }

    /**
     * 把任务加入队列；若队列此前为空，则在当前线程依次运行队列中的所有任务。
     */
    private static void drain(Deque<Runnable> queue, Runnable r) {
        Preconditions.checkNotNull(queue);
        queue.add(r);
        // A larger size means an outer drain loop on this thread is already running and will reach
        // r.
        if (queue.size() > 1) {
            return;
        }
        Runnable task = r;
        do {
            task.run();
            queue.removeFirst();
            Runnable nextRun = queue.peekFirst();
            task = nextRun;
        } while (task != null);
    }
}
