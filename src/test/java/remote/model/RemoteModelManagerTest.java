/*
 * Builds a RemoteModelManager from a set of factories, each pairing a model class with a supplier
 * of its manager. It checks that a download, a check, a listing and a delete for CustomRemoteModel
 * reach the recording manager in call order. For a model class without a factory, downloadModel
 * returns a failed task carrying MlKitException code 13. In that case isModelDownloaded and
 * getDownloadedModels throw NullPointerException instead.
 */
package remote.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.model.download.ModelManager;
import app.task.Task;
import app.task.Tasks;
import errors.MlKitException;

/**
 * The remote model manager: each download, check and delete goes to the model manager registered for the model's
 * class; a download for a class with none registered fails its task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteModelManagerTest {

    /**
     * A concrete subclass, so the test can build model sources from a plain name, including null.
     */
    static final class Source extends RemoteModelSource {
        Source(String name) {
            super(name);
        }
    }

    /** A model kind that no manager is registered for. */
    static final class OtherModel extends RemoteModel {
        /**
         * Its class is not CustomRemoteModel, so the manager finds no factory registered for it.
         */
        OtherModel() {
            super("other", null, app.mlkit.loader.ModelCategory.CUSTOM);
        }
    }

    /**
     * Records each call as a text entry and returns already completed tasks, so results can be
     * read without waiting.
     */
    static final class Recording implements ModelManager<CustomRemoteModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public Task<Void> deleteDownloadedModel(CustomRemoteModel model) {
            calls.add("delete " + model.getModelName());
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> downloadModel(CustomRemoteModel model, DownloadConditions conditions) {
            // The entry includes the Wi-Fi flag, so the test can confirm the download conditions
            // reach the manager unchanged.
            calls.add("download " + model.getModelName() + " wifi=" + conditions.getWifiRequired());
            return Tasks.forResult(null);
        }

        @Override
        public Task<Set<CustomRemoteModel>> getDownloadedModels() {
            calls.add("list");
            // Returns an empty set; only the fact that the listing call happened is checked.
            return Tasks.forResult(Set.of());
        }

        @Override
        public Task<Boolean> isModelDownloaded(CustomRemoteModel model) {
            calls.add("check " + model.getModelName());
            return Tasks.forResult(true);
        }
    }

    @Test
    public void callsGoToTheManagerRegisteredForTheModelsClass() {
        Recording recording = new Recording();
        RemoteModelManager manager = new RemoteModelManager(
                Set.of(new RemoteModelManager.ModelFactory(CustomRemoteModel.class, () -> recording)));
        CustomRemoteModel model = new CustomRemoteModel.CustomRemoteModelBuilder(new Source("dict")).build();
        // A source with a null name gives a model named "no_model_name", as the recorded check
        // entry shows.
        CustomRemoteModel nameless = new CustomRemoteModel.CustomRemoteModelBuilder(new Source(null)).build();
        DownloadConditions wifi = new DownloadConditions.DownloadConditionsBuilder().requireWifi().build();

        assertTrue(manager.downloadModel(model, wifi).isSuccessful());
        // getResult can be read at once because Tasks.forResult yields a task that is already
        // complete.
        assertTrue(manager.isModelDownloaded(nameless).getResult());
        manager.getDownloadedModels(CustomRemoteModel.class);
        manager.deleteRemoteModel(model);
        assertEquals(List.of("download dict wifi=true", "check no_model_name", "list", "delete dict"), recording.calls);
    }

    @Test
    public void aModelClassWithoutManagerFailsTheDownloadAndThrowsElsewhere() {
        RemoteModelManager manager = new RemoteModelManager(
                Set.of(new RemoteModelManager.ModelFactory(CustomRemoteModel.class, Recording::new)));
        Task<Void> download = manager.downloadModel(new OtherModel(),
                new DownloadConditions.DownloadConditionsBuilder().build());
        // For the download, the failure comes back inside the task instead of being thrown, with
        // error code 13.
        assertEquals(13, ((MlKitException) download.getException()).getErrorCode());
        assertThrows(NullPointerException.class, () -> manager.isModelDownloaded(new OtherModel()));
        assertThrows(NullPointerException.class, () -> manager.getDownloadedModels(RemoteModel.class));
    }
}
