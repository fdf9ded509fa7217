package app.model.download;

import java.util.Set;

import app.task.Task;
import remote.model.DownloadConditions;
import remote.model.RemoteModel;

/**
 * Downloads, lists and deletes the remote models of one kind; remote.model.RemoteModelManager
 * hands each call to the manager registered for the model's class.
 */
public interface ModelManager<RemoteT extends RemoteModel> {
    /**
     * A Task<Void> can only complete with null, so callers act on completion or failure.
     */
    Task<Void> deleteDownloadedModel(RemoteT remoteModel);

    /**
     * The conditions are passed along with the model to the manager that downloads it.
     */
    Task<Void> downloadModel(RemoteT remoteModel, DownloadConditions downloadConditions);

    Task<Set<RemoteT>> getDownloadedModels();

    Task<Boolean> isModelDownloaded(RemoteT remoteModel);
}
