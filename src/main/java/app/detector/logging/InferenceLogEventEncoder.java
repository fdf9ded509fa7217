package app.detector.logging;

import java.io.IOException;

/**
 * Encodes a ReservedMessage16 with eight fields tagged 1 to 8 in declaration order. Tags must stay
 * unique within this message, and renumbering one changes the encoded output.
 */
final class InferenceLogEventEncoder implements encoders.MessageEncoder {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    private static final encoders.FieldKey inferenceCommonLogEventField;
    private static final encoders.FieldKey optionsField;
    private static final encoders.FieldKey inputLengthField;
    private static final encoders.FieldKey outputLengthField;
    private static final encoders.FieldKey loadDictionaryErrorCodeField;
    private static final encoders.FieldKey translateResultStatusCodeField;
    private static final encoders.FieldKey statusField;
    private static final encoders.FieldKey downloadHttpResponseCodeField;

    private InferenceLogEventEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedMessage16 reservedMessage16 = (ReservedMessage16) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Every call throws a NullPointerException, so none of the eight keys is used.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // The common log event takes tag 1. The options field and the length fields follow as tags
        // 2 to 4.
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        inferenceCommonLogEventField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("options");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        optionsField = keyBuilder2.withTag(tagBuilder2.build()).build();
        encoders.FieldKey.Builder keyBuilder3 = encoders.FieldKey.builder("inputLength");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        inputLengthField = keyBuilder3.withTag(tagBuilder3.build()).build();
        encoders.FieldKey.Builder keyBuilder4 = encoders.FieldKey.builder("outputLength");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setNumber(4);
        outputLengthField = keyBuilder4.withTag(tagBuilder4.build()).build();
        // Tags 5 to 8 hold the status and error codes, including the download HTTP response code.
        encoders.FieldKey.Builder keyBuilder5 = encoders.FieldKey.builder("loadDictionaryErrorCode");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setNumber(5);
        loadDictionaryErrorCodeField = keyBuilder5.withTag(tagBuilder5.build()).build();
        encoders.FieldKey.Builder keyBuilder6 = encoders.FieldKey.builder("translateResultStatusCode");
        TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setNumber(6);
        translateResultStatusCodeField = keyBuilder6.withTag(tagBuilder6.build()).build();
        encoders.FieldKey.Builder keyBuilder7 = encoders.FieldKey.builder("status");
        TagBuilder tagBuilder7 = new TagBuilder();
        tagBuilder7.setNumber(7);
        statusField = keyBuilder7.withTag(tagBuilder7.build()).build();
        encoders.FieldKey.Builder keyBuilder8 = encoders.FieldKey.builder("downloadHttpResponseCode");
        TagBuilder tagBuilder8 = new TagBuilder();
        tagBuilder8.setNumber(8);
        downloadHttpResponseCodeField = keyBuilder8.withTag(tagBuilder8.build()).build();
    }
}
