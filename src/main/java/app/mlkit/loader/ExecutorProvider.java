/*
 * Supplies an executor: the caller's own when one is given, otherwise whatever the injected
 * Provider returns at the time of the call.
 */
package app.mlkit.loader;

import java.util.concurrent.Executor;

import annotations.NonNull;
import annotations.Nullable;
import app.annotation.InternalApi;
import com.google.firebase.inject.Provider;

@InternalApi
public class ExecutorProvider {
    private final Provider provider;
    public ExecutorProvider(@NonNull Provider provider) {
        this.provider = provider;
    }

    @InternalApi
    @NonNull
    public Executor getExecutor(@Nullable Executor executor) {
        return executor != null ? executor : (Executor) provider.get();
    }
}
