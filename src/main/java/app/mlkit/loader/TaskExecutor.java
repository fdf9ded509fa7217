/*
 * Lazily creates one background HandlerThread and exposes its Handler, plus helpers that turn
 * Callables into Tasks through CallableTask. submit and execute route work through
 * getDirectExecutor, while executeDelayed posts to the background Handler.
 */
package app.mlkit.loader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.annotation.InternalApi;
import app.task.Task;
import app.task.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import annotations.GuardedBy;
import annotations.NonNull;
import annotations.Nullable;
import app.remoteconfig.DirectExecutors;
import concurrent.LooperHandler;

/**
 * 提供后台 Handler 与任务执行器的单例。
 */
@InternalApi
public class TaskExecutor {
    private final Handler handler;

    @NonNull
    @InternalApi
    public Handler getHandler() {
        return handler;
    }

    private TaskExecutor(Looper looper) {
        handler = new LooperHandler(looper);
    }

    private static final Object lock = new Object();
    @GuardedBy("lock")
    @Nullable
    private static TaskExecutor instance;

    @NonNull
    @InternalApi
    public static TaskExecutor getInstance() {
        synchronized (lock) {
            // The first caller creates the thread under the lock and later callers reuse it, so at
            // most one such thread exists.
            if (instance == null) {
                HandlerThread bgThread = new HandlerThread(
                        "MLHandler", 9);
                // The thread must be started first, since HandlerThread.getLooper returns null for
                // a thread that is not alive and otherwise waits until the looper is ready.
                bgThread.start();
                Looper bgLooper = bgThread.getLooper();
                instance = new TaskExecutor(bgLooper);
            }
            return instance;
        }
    }

    @NonNull
    @InternalApi
    public static Executor getDirectExecutor() {
        return MainThreadExecutor.INSTANCE;
    }

    static Handler handlerOf(TaskExecutor taskExecutor) {
        return taskExecutor.handler;
    }

    @NonNull
    @InternalApi
    public <ResultT> Task<ResultT> submit(@NonNull Callable<ResultT> callable) {
        // The returned task completes with the callable's value or with an MlKitException, as
        // CallableTask sets it.
        TaskCompletionSource<ResultT> taskCompletionSource = new TaskCompletionSource<>();
        execute(new CallableTask(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @InternalApi
    public void execute(@NonNull Runnable runnable) {
        // Plain execute goes through the direct executor, which posts to the background handler thread.
        getDirectExecutor().execute(runnable);
    }

    @NonNull
    @InternalApi
    public <ResultT> Task<ResultT> submitChained(
            @NonNull Callable<Task<ResultT>> callable) {
        // The callable yields a Task; Task::getResult hands that inner task to continueWithTask,
        // so the returned task ends with the inner task's outcome instead of holding the Task
        // object.
        return submit(callable)
                .continueWithTask(
                        DirectExecutors.directExecutor(), Task::getResult);
    }

    @InternalApi
    public void executeDelayed(@NonNull Runnable runnable, long delayMillis) {
        // Runs on the MLHandler thread once delayMillis has passed.
        getHandler().postDelayed(runnable, delayMillis);
    }

}
