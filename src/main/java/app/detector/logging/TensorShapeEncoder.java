package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a ValueHolderD as type at tag 1 and dims at tag 2.
 */
final class TensorShapeEncoder implements encoders.MessageEncoder {
    static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();

    private static final encoders.FieldKey typeField;
    private static final encoders.FieldKey dimsField;

    private TensorShapeEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueHolderD valueHolderD = (ValueHolderD) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Always throws, so no shape is written.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("type");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        typeField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("dims");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        dimsField = keyBuilder2.withTag(tagBuilder2.build()).build();
    }
}
