package app.detector.logging;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for RecognitionResult, shared through INSTANCE. The private constructor keeps it the
 * only instance.
 */
final class RecognitionResultEncoder implements ObjectEncoder {
    static final RecognitionResultEncoder INSTANCE = new RecognitionResultEncoder();
    /**
     * Five descriptors tagged 1 to 5 in declaration order, from errorCode to recognizerOptions.
     */
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor hasResultField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor recognizerOptionsField;

    private RecognitionResultEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Any other type fails the cast with ClassCastException, while null passes it.
        RecognitionResult result = (RecognitionResult) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Built once at class load. errorCode takes tag 1 here but tag 2 in OptionsErrorEncoder3,
        // because each encoder numbers its own tags.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
        final TagBuilder errorCodeBuilderTagBuilder = new TagBuilder();
        errorCodeBuilderTagBuilder.setTag(1);
        errorCodeField = errorCodeBuilder.withAnnotation(errorCodeBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.of("hasResult");
        final TagBuilder hasResultBuilderTagBuilder = new TagBuilder();
        hasResultBuilderTagBuilder.setTag(2);
        hasResultField = hasResultBuilder.withAnnotation(hasResultBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.of("isColdCall");
        final TagBuilder isColdCallBuilderTagBuilder = new TagBuilder();
        isColdCallBuilderTagBuilder.setTag(3);
        isColdCallField = isColdCallBuilder.withAnnotation(isColdCallBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.of("imageInfo");
        final TagBuilder imageInfoBuilderTagBuilder = new TagBuilder();
        imageInfoBuilderTagBuilder.setTag(4);
        imageInfoField = imageInfoBuilder.withAnnotation(imageInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.of("recognizerOptions");
        final TagBuilder recognizerOptionsBuilderTagBuilder = new TagBuilder();
        recognizerOptionsBuilderTagBuilder.setTag(5);
        recognizerOptionsField = recognizerOptionsBuilder.withAnnotation(recognizerOptionsBuilderTagBuilder.build()).build();
    }
}
