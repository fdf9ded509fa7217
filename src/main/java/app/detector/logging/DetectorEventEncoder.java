package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a DetectorEvent. Tags 1 to 4 are fixed once in the static block, so changing a tag
 * number changes the encoded output for every reader of these messages.
 */
final class DetectorEventEncoder implements encoders.MessageEncoder {
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    private static final encoders.FieldKey errorCodeField;
    private static final encoders.FieldKey isColdCallField;
    private static final encoders.FieldKey imageInfoField;
    private static final encoders.FieldKey detectorOptionsField;

    private DetectorEventEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with a ClassCastException.
        DetectorEvent detectorEvent = (DetectorEvent) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Every call throws a NullPointerException, so the fields declared here never reach the
        // context.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        errorCodeField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("isColdCall");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        isColdCallField = keyBuilder2.withTag(tagBuilder2.build()).build();
        encoders.FieldKey.Builder keyBuilder3 = encoders.FieldKey.builder("imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        imageInfoField = keyBuilder3.withTag(tagBuilder3.build()).build();
        encoders.FieldKey.Builder keyBuilder4 = encoders.FieldKey.builder("detectorOptions");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setNumber(4);
        detectorOptionsField = keyBuilder4.withTag(tagBuilder4.build()).build();
    }
}
