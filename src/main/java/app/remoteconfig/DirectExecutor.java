package app.remoteconfig;

import java.util.concurrent.Executor;

/**
 * Runs each runnable at once on the calling thread; one shared instance.
 */
enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        // Runs before execute returns; any exception goes straight to the caller.
        runnable.run();
    }
}
