/*
 * Runs a body while a ThreadGuard marks the shared SerialExecutor as busy on this thread, and
 * closes the guard on both normal and exceptional exit.
 */
package app.mlkit.loader;

/**
 * 运行任务，并在结束时关闭 {@link ThreadGuard}；关闭时抛出的异常作为被抑制的异常附加。
 */
public final class ClosingRunnable implements Runnable {
    public final SerialExecutor resource;
    public final Runnable body;

    public ClosingRunnable(SerialExecutor resource, Runnable body) {
        this.resource = resource;
        this.body = body;
    }

    @Override
    public final void run() {
        ThreadGuard guard = new ThreadGuard(resource, null);
        try {
            body.run();
        } catch (Throwable tr) {
            try {
                guard.close();
            } catch (Throwable trClose) {
                tr.addSuppressed(trClose);
            }
            throw tr;
        }
        guard.close();
    }
}
