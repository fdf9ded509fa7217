package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a ReservedMessage10 with options at tag 1 and errorCode at tag 2.
 */
final class OptionsErrorEncoder implements encoders.MessageEncoder {
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    private static final encoders.FieldKey optionsField;
    private static final encoders.FieldKey errorCodeField;

    private OptionsErrorEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedMessage10 reservedMessage10 = (ReservedMessage10) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Always throws, so nothing is written for this message.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("options");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        optionsField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        errorCodeField = keyBuilder2.withTag(tagBuilder2.build()).build();
    }
}
