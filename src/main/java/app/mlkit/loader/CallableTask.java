/*
 * Runs a Callable and completes a TaskCompletionSource with the outcome, so a Runnable-based
 * executor can drive a task API. A normal return sets the result, an MlKitException is passed on
 * unchanged, and any other Exception is wrapped in a new MlKitException.
 */
package app.mlkit.loader;

import app.task.TaskCompletionSource;
import errors.MlKitException;

import java.util.concurrent.Callable;

/**
 * 执行 Callable，并把结果或异常设置到 TaskCompletionSource 中。
 */
public final class CallableTask implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource completer;

    public CallableTask(Callable callable, TaskCompletionSource completer) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource completer = this.completer;
        Object obj;
        try {
            obj = callable.call();
        } catch (MlKitException mlKitException) {
            completer.setException(mlKitException);
            return;
        } catch (Exception e) {
            completer.setException(
                    new MlKitException(
                            "Internal error has occurred when executing ML Kit tasks",
                            13,
                            e));
            return;
        }
        completer.setResult(obj);
    }
}
