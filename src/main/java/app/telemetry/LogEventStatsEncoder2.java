/*
 * Defines a Firebase ObjectEncoder for PlaceholderSeven values with three field descriptors: log
 * event key, event count and inference duration stats. The static initializer builds them once
 * with field numbers 1 to 3, and the private constructor keeps INSTANCE the only object.
 */
package app.telemetry;

import java.io.IOException;

final class LogEventStatsEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Set before the static block assigns the descriptors, so the constructor must not touch them.
     */
    static final LogEventStatsEncoder2 INSTANCE = new LogEventStatsEncoder2();
    private static final com.google.firebase.encoders.FieldDescriptor logEventKeyDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor eventCountDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Numbers go 1 for logEventKey, 2 for eventCount and 3 for inferenceDurationStats; any
        // added field needs a number not already taken.
        com.google.firebase.encoders.FieldDescriptor.Builder logEventKeyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("logEventKey");
        FieldNumberProperty logEventKeyNumber = new FieldNumberProperty();
        logEventKeyNumber.setValue(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder eventCountBuilder = com.google.firebase.encoders.FieldDescriptor.builder("eventCount");
        FieldNumberProperty eventCountNumber = new FieldNumberProperty();
        eventCountNumber.setValue(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder inferenceDurationStatsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("inferenceDurationStats");
        FieldNumberProperty inferenceDurationStatsNumber = new FieldNumberProperty();
        inferenceDurationStatsNumber.setValue(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsNumber.build()).build();
    }

    private LogEventStatsEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value that is not a PlaceholderSeven fails this cast with ClassCastException.
        PlaceholderSeven placeholderSeven = (PlaceholderSeven) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
