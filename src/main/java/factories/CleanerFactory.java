package factories;

import app.mlkit.loader.ReferenceCleaner;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the {@link ReferenceCleaner}, which starts its own cleanup thread.
 */
public final class CleanerFactory implements ComponentFactory<ReferenceCleaner> {
	/**
	 * One shared instance; the factory holds no state, so every registration can reuse it.
	 */
	public static final CleanerFactory INSTANCE = new CleanerFactory();

	@Override
	public final ReferenceCleaner create(ComponentContainer componentContainer) {
		// The container is ignored; every call makes a new cleaner with its own cleanup thread.
		return ReferenceCleaner.create();
	}
}
