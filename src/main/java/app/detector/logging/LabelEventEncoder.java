package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a LabelEvent with five fields tagged 1 to 5: the common event, options, the image info,
 * the label count and the highest confidence.
 */
final class LabelEventEncoder implements encoders.MessageEncoder {
    static final LabelEventEncoder INSTANCE = new LabelEventEncoder();

    private static final encoders.FieldKey inferenceCommonLogEventField;
    private static final encoders.FieldKey optionsField;
    private static final encoders.FieldKey imageInfoField;
    private static final encoders.FieldKey labelCountField;
    private static final encoders.FieldKey highestConfidenceField;

    private LabelEventEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LabelEvent labelEvent = (LabelEvent) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Every call throws a NullPointerException, so none of the five keys reaches the context.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // Tags 1 and 2 match the order used by InferenceLogEventEncoder for the common event and
        // options.
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        inferenceCommonLogEventField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("options");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        optionsField = keyBuilder2.withTag(tagBuilder2.build()).build();
        encoders.FieldKey.Builder keyBuilder3 = encoders.FieldKey.builder("imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        imageInfoField = keyBuilder3.withTag(tagBuilder3.build()).build();
        // Tags 4 and 5 carry the label results.
        encoders.FieldKey.Builder keyBuilder4 = encoders.FieldKey.builder("labelCount");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setNumber(4);
        labelCountField = keyBuilder4.withTag(tagBuilder4.build()).build();
        encoders.FieldKey.Builder keyBuilder5 = encoders.FieldKey.builder("highestConfidence");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setNumber(5);
        highestConfidenceField = keyBuilder5.withTag(tagBuilder5.build()).build();
    }
}
