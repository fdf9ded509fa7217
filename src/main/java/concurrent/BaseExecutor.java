/*
 * Implements every ExecutorService method by calling the same method on getExecutorService(), and
 * toString by calling getExecutorHandle(). The getter is called anew on each call, so a subclass
 * may return one fixed service. If it returns null, every forwarded method throws
 * NullPointerException. Shutdown, termination checks and all submissions share that one service's
 * state.
 */
package concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An ExecutorService that forwards every call to the service a subclass hands in; a subclass
 * overrides only what it changes (SequentialExecutor: execute).
 */
public abstract class BaseExecutor implements ExecutorService {
    protected BaseExecutor() {
    }

    /** The object forwarded to, as toString shows it. */
    protected abstract Object getExecutorHandle();

    /**
     * Called once per forwarded call. Returning different services across calls would separate
     * tasks from the service that later shuts down.
     */
    protected abstract ExecutorService getExecutorService();

    @Override
    public void execute(Runnable command) {
        getExecutorService().execute(command);
    }

    @Override
    public void shutdown() {
        getExecutorService().shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the tasks that the delegate never started, as the delegate lists them.
        return getExecutorService().shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return getExecutorService().isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return getExecutorService().isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return getExecutorService().awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        // Submit goes straight to the delegate, not through this class's execute. An execute
        // override therefore does not see tasks given here or through invokeAll and invokeAny.
        return getExecutorService().submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return getExecutorService().submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return getExecutorService().submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return getExecutorService().invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return getExecutorService().invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return getExecutorService().invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return getExecutorService().invokeAny(tasks, timeout, unit);
    }

    @Override
    public String toString() {
        // Prints the handle rather than this wrapper; a null handle makes toString throw.
        return getExecutorHandle().toString();
    }
}
