/*
 * Singleton ObjectEncoder for ReservedMessage10 that declares options tagged 1 and errorCode
 * tagged 2, built once in the static initialiser. Its layout matches DetectorOptionsErrorEncoder,
 * with options in place of detectorOptions.
 */
package app.detector.logging;

import java.io.IOException;

final class OptionsErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor optionsField;
    private static final com.google.firebase.encoders.FieldDescriptor errorCodeField;

    private OptionsErrorEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // If either argument has the wrong type, these casts throw ClassCastException.
        ReservedMessage10 reservedMessage10 = (ReservedMessage10) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // options takes tag 1 here but tag 2 in LabelEventEncoder and InferenceLogEventEncoder.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        optionsField = keyBuilder.withProperty(tagBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        errorCodeField = keyBuilder2.withProperty(tagBuilder2.build()).build();
    }
}
