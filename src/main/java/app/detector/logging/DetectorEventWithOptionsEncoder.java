package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a DetectorEventLog using the same four names and tags as DetectorEventEncoder, so both
 * produce the same field layout.
 */
final class DetectorEventWithOptionsEncoder implements encoders.MessageEncoder {
    static final DetectorEventWithOptionsEncoder INSTANCE = new DetectorEventWithOptionsEncoder();

    private static final encoders.FieldKey errorCodeField;
    private static final encoders.FieldKey isColdCallField;
    private static final encoders.FieldKey imageInfoField;
    private static final encoders.FieldKey detectorOptionsField;

    private DetectorEventWithOptionsEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorEventLog detectorEventLog = (DetectorEventLog) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Every call throws a NullPointerException, so nothing is written.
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
