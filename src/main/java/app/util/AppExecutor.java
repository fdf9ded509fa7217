/*
 * Runs background work on a lazily created cached thread pool and posts work to the main thread
 * through a shared Handler bound to the main Looper. The singleton owns the pool, and execute
 * falls back to starting a plain thread when no pool is available.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 声明一个全局的异步任务执行器
 */
public final class AppExecutor {
    public static final AppExecutor instance = new AppExecutor();
    public static Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private ExecutorService executor;

    /**
     * Creates the pool on first use. If creation fails, the field stays null, so the next call
     * tries again.
     */
    private ExecutorService getExecutor() {
        if (executor == null) {
            try {
                executor = Executors.newCachedThreadPool();
            } catch (Exception e) {
            }
        }
        return executor;
    }

    private AppExecutor() {
    }

    public void execute(Runnable runnable) {
        Executor ex = getExecutor();
        if (ex != null) {
            ex.execute(runnable);
        } else {
            Thread t = new Thread(runnable);
            t.start();
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
