/*
 * Singleton ObjectEncoder for ErrorSpaceEvent with two descriptors, errorSpace tagged 1 and
 * errorCode tagged 2. They are created in the static initialiser the first time the class is used.
 */
package app.detector.logging;

import java.io.IOException;

final class ErrorSpaceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor errorSpaceField;
    private static final com.google.firebase.encoders.FieldDescriptor errorCodeField;

    private ErrorSpaceEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless obj is an ErrorSpaceEvent and obj2 is an
        // ObjectEncoderContext.
        ErrorSpaceEvent errorSpaceEvent = (ErrorSpaceEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorSpace");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        errorSpaceField = keyBuilder.withProperty(tagBuilder.build()).build();
        // Each field in this encoder has its own tag: errorSpace uses 1 and errorCode uses 2.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        errorCodeField = keyBuilder2.withProperty(tagBuilder2.build()).build();
    }
}
