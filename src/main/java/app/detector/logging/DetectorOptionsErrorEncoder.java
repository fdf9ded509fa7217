/*
 * Singleton ObjectEncoder for ReservedMessage15 that declares two descriptors, detectorOptions
 * tagged 1 and errorCode tagged 2, both built once during class initialisation.
 */
package app.detector.logging;

import java.io.IOException;

final class DetectorOptionsErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block runs, so the descriptors are null while the private
     * constructor executes; the constructor does not read them.
     */
    static final DetectorOptionsErrorEncoder INSTANCE = new DetectorOptionsErrorEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor detectorOptionsField;
    private static final com.google.firebase.encoders.FieldDescriptor errorCodeField;

    private DetectorOptionsErrorEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong type for either argument makes these casts throw ClassCastException.
        ReservedMessage15 reservedMessage15 = (ReservedMessage15) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        detectorOptionsField = keyBuilder.withProperty(tagBuilder.build()).build();
        // errorCode takes tag 2 here but tag 1 in DetectorEventEncoder. Each encoder keeps its own
        // descriptors, so the same name can carry a different tag.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        errorCodeField = keyBuilder2.withProperty(tagBuilder2.build()).build();
    }
}
