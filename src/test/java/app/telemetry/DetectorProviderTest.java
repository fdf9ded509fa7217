package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.mlkit.common.internal.MlKitInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.TaskExecutor;
import app.remoteconfig.Setting;
import app.remoteconfig.TranslatorProvider;

/**
 * The ML Kit loggers as the started app hands them out (MainApplication, then the manifest's MlKitInitProvider, whose
 * MlKitContext takes CommonComponentRegistrar from MlKitComponentDiscoveryService's meta-data): DetectorProvider builds
 * an OptionalModuleLogger on the registered ModelPrefs, and a logged event is serialized for the transport. (The
 * transport's cct backend then fails to be made on the transport's thread: CctTransportBackend needs
 * firebase-encoders-json, which the build does not hold; so the event is neither stored nor its upload scheduled.)
 */
@RunWith(RobolectricTestRunner.class)
public class DetectorProviderTest {

    private Application app;

    /** The ML Kit context is a process singleton that outlives a test's application: each test starts its own. */
    private static void forgetMlKitContext() throws Exception {
        // This is looked up by field name, so renaming the singleton field breaks every test here.
        Field instance = MlKitContext.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void startMlKit() throws Exception {
        // Reset first, so that a context left by an earlier test in the same process is not reused
        // with this test's application.
        forgetMlKitContext();
        app = RuntimeEnvironment.getApplication();
        // The authority must match the manifest's package plus ".mlkitinitprovider". Starting the
        // provider builds the ML Kit context that the loggers read.
        Robolectric.setupContentProvider(MlKitInitProvider.class, app.getPackageName() + ".mlkitinitprovider");
    }

    @After
    public void tearDown() throws Exception {
        // Reset again, so that the next test does not see this application's context.
        forgetMlKitContext();
    }

    @Test
    public void aDetectorsEventCarriesTheRegisteredModelPrefsInstanceIdAndGoesToTheTransport() {
        OptionalModuleLogger logger = DetectorProvider.getDetectorByName("language-id");
        // Asking by name and by options with the same library name gives one and the same logger.
        assertSame(logger, DetectorProvider.getDetector(FirelogOptions.builder("language-id").build()));

        OptionalModuleLoggerTest.RecordingEvent event = new OptionalModuleLoggerTest.RecordingEvent();
        logger.log(event, new ModelOptions());
        // log posts its work to ML Kit's handler thread; that looper must idle before the event is
        // read.
        shadowOf(TaskExecutor.getInstance().getHandler().getLooper()).idle();
        ImageInfo info = event.options.buildImageInfo();
        assertEquals(app.getPackageName(), info.getAppId());
        assertEquals(MlKitContext.getInstance().get(ModelPrefs.class).getInstanceId(), info.getMlSdkInstanceId());
        // The event is serialized exactly once, in format 1.
        assertEquals(List.of(1), event.formats);
    }

    @Test
    public void theTranslatorLoggerIsTheTranslateSettingsWhateverTheSource() {
        OptionalModuleLogger logger = TranslatorProvider.getTranslatorFor("en");
        assertSame(logger, TranslatorProvider.getTranslatorFor("de"));
        // Every one of these calls hands back the same logger instance.
        assertSame(logger, TranslatorProvider.getTranslator(Setting.create("translate").isEnabled()));
    }
}
