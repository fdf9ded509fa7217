package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a ReservedMessage15 with detectorOptions at tag 1 and errorCode at tag 2.
 */
final class DetectorOptionsErrorEncoder implements encoders.MessageEncoder {
    static final DetectorOptionsErrorEncoder INSTANCE = new DetectorOptionsErrorEncoder();

    private static final encoders.FieldKey detectorOptionsField;
    private static final encoders.FieldKey errorCodeField;

    private DetectorOptionsErrorEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedMessage15 reservedMessage15 = (ReservedMessage15) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Always throws, so no field is written.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("detectorOptions");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        detectorOptionsField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        errorCodeField = keyBuilder2.withTag(tagBuilder2.build()).build();
    }
}
