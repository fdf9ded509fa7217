package app.detector.logging;

import java.io.IOException;

/**
 * Encodes an ErrorSpaceEvent with errorSpace at tag 1 and errorCode at tag 2.
 */
final class ErrorSpaceEncoder implements encoders.MessageEncoder {
    static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    private static final encoders.FieldKey errorSpaceField;
    private static final encoders.FieldKey errorCodeField;

    private ErrorSpaceEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorSpaceEvent errorSpaceEvent = (ErrorSpaceEvent) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("errorSpace");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        errorSpaceField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        errorCodeField = keyBuilder2.withTag(tagBuilder2.build()).build();
    }
}
