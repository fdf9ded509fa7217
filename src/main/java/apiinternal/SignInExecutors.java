package apiinternal;

import java.util.concurrent.ExecutorService;

import app.threading.NamedThreadFactory;
import core.support.ExecutorProvider;

/**
 * Holder class for an {@link ExecutorService} to be used to run background tasks.
 */
public final class SignInExecutors {
    /**
     * Shared pool for all callers, built with 2 for both numeric arguments and threads named
     * "GAC_Executor".
     */
    private static final ExecutorService EXECUTOR =
            ExecutorProvider
                    .get()
                    .newExecutor(
                            2,
                            new NamedThreadFactory("GAC_Executor"),
                            2);

    /** Returns the shared executor for background tasks. */
    public static ExecutorService getExecutor() {
        // Callers should not shut this down, since it is the single shared instance.
        return EXECUTOR;
    }
}
