package remote.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.internal.Preconditions2;

import app.meta.NonNull;

import app.mlkit.loader.MlKitContext;

import app.model.download.ModelManager;

import com.google.firebase.inject.Provider;

import app.task.Task;
import app.task.Tasks;

import errors.MlKitException;

import app.annotation.InternalApi;

/** Manages the downloading and deletion of remote models. */
public class RemoteModelManager {
	/** Model manager providers keyed by remote model class. */
	private final Map<Class<? extends RemoteModel>, Provider<? extends ModelManager>> factories =
			new HashMap<>();

	@InternalApi
	public RemoteModelManager(@NonNull Set<ModelFactory> inputFactories) {
		// A later factory for the same model class replaces an earlier one.
		for (ModelFactory factory : inputFactories) {
			this.factories.put(factory.getModelClass(), factory.getFactory());
		}
	}

	/**
	 * Returns whatever instance the shared context holds; its factory set comes from that context.
	 */
	@NonNull
	public static synchronized RemoteModelManager getInstance() {
		MlKitContext context = MlKitContext.getInstance();
		RemoteModelManager manager = context.get(RemoteModelManager.class);
		return manager;
	}

	/**
	 * Looks up by exact runtime class, so a subclass of a registered model class is not found; an
	 * unregistered class throws instead of giving a failed task.
	 */
	private final ModelManager getFactory(Class modelClass) {
		return (ModelManager) Preconditions2.checkNotNull((Provider) this.factories.get(modelClass)).get();
	}

	/**
	 * Deletes the specified remote model from this device.
	 *
	 * @param remoteModel The model to be deleted.
	 * @return A task that will complete when the model is deleted or inform on an error.
	 */
	@NonNull
	public Task<Void> deleteRemoteModel(@NonNull RemoteModel remoteModel) {
		Preconditions2.checkNotNull(remoteModel, "RemoteModel cannot be null");
		return getFactory(remoteModel.getClass()).deleteDownloadedModel(remoteModel);
	}

	/**
	 * Downloads the specified remote model and stores it on the device.
	 *
	 * @param remoteModel The model to download.
	 * @param downloadConditions Conditions for downloading the model.
	 */
	@NonNull
	public Task<Void> downloadModel(
			@NonNull RemoteModel remoteModel, @NonNull DownloadConditions downloadConditions) {
		Preconditions2.checkNotNull(remoteModel, "RemoteModel cannot be null");
		Preconditions2.checkNotNull(downloadConditions, "DownloadConditions cannot be null");
		// Checked before lookup so an unregistered class yields a failed task with code 13 rather
		// than a thrown exception; the other methods have no such check.
		if (!factories.containsKey(remoteModel.getClass())) {
			return Tasks.forException(
					new MlKitException(
							"Feature model '"
									+ remoteModel.getClass().getSimpleName()
									+ "' doesn't have a corresponding modelmanager registered.",
							13));
		}
		return getFactory(remoteModel.getClass()).downloadModel(remoteModel, downloadConditions);
	}
	/**
	 * Gets a list of the currently downloaded models.
	 *
	 * @param modelClass The class of models to filter by.
	 * @return A task that will asynchronously return a set of remote models that are currently
	 *     available on the device.
	 */
	@NonNull
	public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(@NonNull Class<T> modelClass) {
		// Keyed by the given class, so passing a superclass such as RemoteModel throws unless it
		// was registered itself.
		ModelManager modelManager = (ModelManager)
			Preconditions2.checkNotNull((Provider) factories.get(modelClass)).get();
		return modelManager.getDownloadedModels();
	}
	/**
	 * Checks whether the specified remote model is downloaded.
	 *
	 * @return A task that will complete with whether the model is downloaded.
	 */
	@NonNull
	public Task<Boolean> isModelDownloaded(@NonNull RemoteModel remoteModel) {
		Preconditions2.checkNotNull(remoteModel, "RemoteModel cannot be null");
		return getFactory(remoteModel.getClass()).isModelDownloaded(remoteModel);
	}

	/** Model factory. */
	@InternalApi
	public static class ModelFactory {
		private final Class modelClass;
		private final Provider factory;

		/**
		 * The generic bound ties the provider's model type to the class, so the unchecked casts in
		 * RemoteModelManager stay consistent.
		 */
		@InternalApi
		public <RemoteT extends RemoteModel> ModelFactory(
				@NonNull Class<RemoteT> modelClass, @NonNull Provider<? extends ModelManager<RemoteT>> factory) {
			this.modelClass = modelClass;
			this.factory = factory;
		}

		final Provider getFactory() {
			return factory;
		}

		final Class getModelClass() {
			return modelClass;
		}

	}
}
