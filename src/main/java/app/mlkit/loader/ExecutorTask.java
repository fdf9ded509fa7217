/*
 * Pairs a Runnable with the Executor it is meant to run on; only these two values are stored.
 */
package app.mlkit.loader;

import java.util.concurrent.Executor;

/**
 * 保存一个执行器及其要运行的任务。
 */
final class ExecutorTask {
    final Executor executor;

    final Runnable runnable;

    ExecutorTask(Executor executor, Runnable runnable, Placeholder placeholder) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
