package factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import remote.model.RemoteModelManager;

/**
 * Builds the {@link RemoteModelManager} from every model factory registered into the set.
 */
public final class RemoteModelManagerFactory implements ComponentFactory<RemoteModelManager> {
	public static final RemoteModelManagerFactory INSTANCE = new RemoteModelManagerFactory();

	@Override
	public final RemoteModelManager create(ComponentContainer componentContainer) {
		// setOf gathers every ModelFactory registered in the container; with none registered the
		// manager gets an empty set, not null.
		return new RemoteModelManager(componentContainer.setOf(RemoteModelManager.ModelFactory.class));
	}
}
