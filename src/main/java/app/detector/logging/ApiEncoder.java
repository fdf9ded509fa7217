package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a ReservedMessage11 that has a single field, api, at tag 1.
 */
final class ApiEncoder implements encoders.MessageEncoder {
    static final ApiEncoder INSTANCE = new ApiEncoder();

    private static final encoders.FieldKey apiField;

    private ApiEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedMessage11 reservedMessage11 = (ReservedMessage11) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("api");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        apiField = keyBuilder.withTag(tagBuilder.build()).build();
    }
}
