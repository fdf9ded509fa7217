/*
 * Singleton ObjectEncoder for InferenceDurationEvent with three descriptors: logEventKey,
 * eventCount and inferenceDurationStats. They are tagged 1, 2 and 3 in the order they are declared
 * and built once in the static initialiser.
 */
package app.detector.logging;

import java.io.IOException;

final class InferenceDurationEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Initialised before the static block because it comes first in the text, so the three
     * descriptors are null while the private constructor runs; the constructor reads none of them.
     */
    static final InferenceDurationEncoder INSTANCE = new InferenceDurationEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor logEventKeyField;
    private static final com.google.firebase.encoders.FieldDescriptor eventCountField;
    private static final com.google.firebase.encoders.FieldDescriptor inferenceDurationStatsField;

    private InferenceDurationEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException if the encoder receives any other argument types.
        InferenceDurationEvent inferenceDurationEvent = (InferenceDurationEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("logEventKey");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        logEventKeyField = keyBuilder.withProperty(tagBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("eventCount");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        eventCountField = keyBuilder2.withProperty(tagBuilder2.build()).build();
        // This is the third fresh TagBuilder. No builder is reused, so no tag number carries over
        // from one field to the next.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder3 = com.google.firebase.encoders.FieldDescriptor.builder("inferenceDurationStats");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        inferenceDurationStatsField = keyBuilder3.withProperty(tagBuilder3.build()).build();
    }
}
