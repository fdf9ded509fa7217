package app.detector.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The vision log events' way out: CompositeEventListener on the vision-common Firelog options hands each event to a
 * TransportLogUploader, which serializes it in the options' event type for the transport; with Firelog off, none.
 */
@RunWith(RobolectricTestRunner.class)
public class CompositeEventListenerTest {

    /** An event as TelemetrySink hands it on: records the formats it is serialized in. */
    static final class RecordingEvent implements LogEvent {
        /**
         * One entry per toBytes call, so the list shows both how often the event was serialized
         * and in which format.
         */
        final List<Integer> formats = new ArrayList<>();

        @Override
        public LogEvent addFrameKey(EventType eventType) {
            return this;
        }

        @Override
        public byte[] toBytes(int format, boolean flag) {
            formats.add(format);
            // A non-empty payload, so whatever happens to the event comes from the listener, not
            // from an empty body.
            return new byte[]{1};
        }

        @Override
        public LogEvent setEvent(EventOptionsBuilder eventOptionsBuilder) {
            return this;
        }

        @Override
        public String getModelName() {
            return "vision-common";
        }
    }

    @Test
    public void eachEventGoesOutOnceAsProtobufAndNotAtAllWithFirelogOff() {
        Context context = RuntimeEnvironment.getApplication();
        CompositeEventListener listener =
                new CompositeEventListener(context, EncoderConfig.createOptions("any").build());
        RecordingEvent event = new RecordingEvent();
        listener.log(event);
        listener.log(event);
        // Two log calls give two serializations, both in format 1. The listener neither caches nor
        // dedupes an event that is logged twice.
        assertEquals(List.of(1, 1), event.formats);

        // Same event type and library name as the first listener. Only the Firelog flag differs,
        // so an empty list can come from nothing but that flag.
        EncoderConfig off = new EncoderConfig() {
            @Override
            public int getFirelogEventType() {
                return 1;
            }

            @Override
            public String getLibraryName() {
                return "vision-common";
            }

            @Override
            public boolean isFirelogEnabled() {
                return false;
            }
        };
        RecordingEvent dropped = new RecordingEvent();
        new CompositeEventListener(context, off).log(dropped);
        // Not even serialized: with Firelog off the event is dropped before toBytes.
        assertTrue(dropped.formats.isEmpty());
    }
}
