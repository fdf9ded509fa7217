package factories;

import app.mlkit.loader.SequentialExecutor;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the ML Kit thread pool ({@link SequentialExecutor}) for CommonComponentRegistrar; it needs
 * nothing from the container.
 */
public final class ThreadPoolFactory implements ComponentFactory<SequentialExecutor> {
	public static final ThreadPoolFactory INSTANCE = new ThreadPoolFactory();

	@Override
	public final SequentialExecutor create(ComponentContainer componentContainer) {
		// The container is unused; each call builds a separate pool rather than returning a shared
		// one.
		return new SequentialExecutor();
	}
}
