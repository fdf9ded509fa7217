package factories;

import app.mlkit.loader.ExecutorProvider;
import app.mlkit.loader.SequentialExecutor;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the {@link ExecutorProvider}; the thread pool is handed on as a provider, so it is made
 * only when a caller passes no executor of its own.
 */
public final class ExecutorSelectorFactory implements ComponentFactory<ExecutorProvider> {
	public static final ExecutorSelectorFactory INSTANCE = new ExecutorSelectorFactory();

	@Override
	public final ExecutorProvider create(ComponentContainer componentContainer) {
		// getProvider defers building the pool: asking the container for the executor itself here
		// would build it even when callers pass their own.
		return new ExecutorProvider(componentContainer.getProvider(SequentialExecutor.class));
	}
}
