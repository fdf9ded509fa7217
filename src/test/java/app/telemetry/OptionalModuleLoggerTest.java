/*
 * Builds the logger chain directly on the application, hands it a RecordingEvent, and runs the
 * posted work by idling the looper of ML Kit's task handler. log sets the event's metadata and
 * LogOptions, and buildImageInfo on those options gives the system info checked here; the formats
 * list records every serialize call the chain makes. Other tests call EventLogger.chooseEvent
 * directly for the priority split. They also drive logThrottled with a source that records each
 * event it creates, moving the Robolectric clock to test the window.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.android.datatransport.Priority;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.TaskExecutor;

/**
 * The ML Kit event log chain as DetectorFactory joins it: an OptionalModuleLogger on an EventLogger for the library's
 * Firelog options; log fills the event's system info and EventLogger serializes it for the transport. (DetectorProvider
 * itself stops at MlKitContext.get(ModelPrefs.class): no registrar puts ModelPrefs.COMPONENT in the context.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionalModuleLoggerTest {

    /** An event as the language-id logger hands it in: records what the chain does to it. */
    static class RecordingEvent implements EventReader {
        /**
         * Set by setMetadata; getFormatName returns "language-id-event" once this is non-null, and
         * "NA" before that.
         */
        ModelOptions metadata;
        /**
         * The LogOptions that the logger fills in; tests read the system info from it through
         * buildImageInfo.
         */
        LogOptions options;
        /**
         * One entry per serialize call, in call order, holding the format that was asked for.
         */
        final List<Integer> formats = new ArrayList<>();

        @Override
        public byte[] serialize(int format, boolean flag) {
            // The returned bytes are never checked; only the requested format is.
            formats.add(format);
            return new byte[]{1};
        }

        @Override
        public int getSourceKind() {
            // Zero makes chooseEvent treat the event as telemetry; the anonymous subclass in the
            // priority test returns 1 to get a data event.
            return 0;
        }

        @Override
        public EventReader setMetadata(ModelOptions eventName) {
            metadata = eventName;
            return this;
        }

        @Override
        public String getFormatName() {
            // This name comes back as tfliteSchemaVersion in the first test, because the metadata
            // is set by then.
            return metadata == null ? "NA" : "language-id-event";
        }

        @Override
        public EventReader setOptions(LogOptions logOptions) {
            options = logOptions;
            return this;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs what the logger posted to ML Kit's handler thread. */
    private static void drain() {
        // Only this handler's looper is idled, because log posts its work there; without this, the
        // event's options and formats would stay unset.
        shadowOf(TaskExecutor.getInstance().getHandler().getLooper()).idle();
    }

    /** What DetectorFactory.create builds for a library name. */
    private OptionalModuleLogger logger(String libraryName) {
        FirelogOptions options = FirelogOptions.builder(libraryName).build();
        // A fresh ModelPrefs on the same application, whose instance id the first test compares
        // with the id of another new ModelPrefs.
        return new OptionalModuleLogger(app, new ModelPrefs(app), new EventLogger(app, options), options.getLibraryName());
    }

    @Test
    public void aLoggedEventCarriesTheSystemInfoAndIsSerializedInTheOptionsFormat() throws Exception {
        OptionalModuleLogger logger = logger("language-id");

        RecordingEvent event = new RecordingEvent();
        ModelOptions metadata = new ModelOptions();
        logger.log(event, metadata);
        drain();

        assertSame(metadata, event.metadata);
        ImageInfo info = event.options.buildImageInfo();
        assertEquals(app.getPackageName(), info.getAppId());
        // The expected version is the installed package's versionCode written as text.
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode),
                info.getAppVersion());
        assertEquals("language-id-event", info.getTfliteSchemaVersion());
        assertEquals("UNKNOWN", info.getMlSdkVersion());
        assertEquals(new ModelPrefs(app).getInstanceId(), info.getMlSdkInstanceId());
        assertTrue(info.getIsStandaloneMlkit());
        assertEquals(Integer.valueOf(10), info.getBuildLevel());
        // language-id reports -1, while the barcode test below gets 0 for optional-module-barcode.
        assertEquals(Integer.valueOf(-1), info.getOptionalModuleVersion());
        assertEquals(ImmutableList.of("en-US"), info.getLanguages());
        // FirelogOptions.builder keeps event type 1: the protobuf transport, format 1.
        assertEquals(List.of(1), event.formats);
    }

    @Test
    public void anEventOfANonzeroSourceKindGoesOutAsDataTheOthersAsTelemetry() {
        FirelogOptions options = FirelogOptions.builder("language-id").build();
        RecordingEvent dataEvent = new RecordingEvent() {
            @Override
            public int getSourceKind() {
                return 1;
            }
        };
        // Source kind 1 gives a DEFAULT-priority event, and kind 0 gives a VERY_LOW one.
        assertEquals(Priority.DEFAULT, EventLogger.chooseEvent(options, dataEvent).getPriority());
        assertEquals(Priority.VERY_LOW, EventLogger.chooseEvent(options, new RecordingEvent()).getPriority());
        // chooseEvent serializes the event while building it: one call, in format 1, for the data
        // event.
        assertEquals(List.of(1), dataEvent.formats);
    }

    @Test
    public void theBarcodeModuleReportsItsModuleVersion() {
        RecordingEvent event = new RecordingEvent();
        logger("optional-module-barcode").log(event, new ModelOptions());
        drain();
        assertEquals(Integer.valueOf(0), event.options.buildImageInfo().getOptionalModuleVersion());
    }

    @Test
    public void throttledLogsGoOutAtMostOnceEveryThirtySecondsPerMetadata() {
        OptionalModuleLogger logger = logger("language-id");
        List<RecordingEvent> events = new ArrayList<>();
        ModelOptions first = new ModelOptions();
        ModelOptions second = new ModelOptions();
        com.google.mlkit.nl.languageid.internal.LogEventSource source = () -> {
            RecordingEvent event = new RecordingEvent();
            events.add(event);
            return event;
        };

        // Two calls with the same metadata inside the window make one event. A separate
        // ModelOptions has its own window, so these three calls make two events.
        logger.logThrottled(source, first);
        logger.logThrottled(source, first);
        logger.logThrottled(source, second);
        assertEquals(2, events.size());

        // Exactly 30 seconds later the window for first is still closed; the step below moves 1 ms
        // past it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        logger.logThrottled(source, first);
        assertEquals(2, events.size());

        // At 30 s + 1 ms after the first log the window has passed, so a third event is made.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        logger.logThrottled(source, first);
        drain();
        assertEquals(3, events.size());
        // The throttled event goes through the same chain and is serialized once, in format 1.
        assertEquals(List.of(1), events.get(2).formats);
    }
}
