/*
 * Holds one shared Firebase ObjectEncoder for RecognitionResult values, with five static field
 * descriptors. The static initializer builds them in declaration order, tagging errorCode 1,
 * hasResult 2, isColdCall 3, imageInfo 4 and recognizerOptions 5. Each tag comes from its own
 * TagBuilder and is attached with withProperty before build().
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class RecognitionResultEncoder implements ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private. It is created before the
     * static block and needs none of the descriptors.
     */
    static final RecognitionResultEncoder INSTANCE = new RecognitionResultEncoder();
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor hasResultField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor recognizerOptionsField;

    private RecognitionResultEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value that is not a RecognitionResult, or a context that is not an
        // ObjectEncoderContext, raises a ClassCastException at these casts.
        RecognitionResult result = (RecognitionResult) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // errorCode leads the sequence with tag 1 in this encoder. The same name takes tag 2 in
        // OptionsErrorEncoder3, because numbering restarts in each class.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final TagBuilder errorCodeBuilderTagBuilder = new TagBuilder();
        errorCodeBuilderTagBuilder.setTag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        final TagBuilder hasResultBuilderTagBuilder = new TagBuilder();
        hasResultBuilderTagBuilder.setTag(2);
        hasResultField = hasResultBuilder.withProperty(hasResultBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        final TagBuilder isColdCallBuilderTagBuilder = new TagBuilder();
        isColdCallBuilderTagBuilder.setTag(3);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final TagBuilder imageInfoBuilderTagBuilder = new TagBuilder();
        imageInfoBuilderTagBuilder.setTag(4);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoBuilderTagBuilder.build()).build();
        // recognizerOptions takes 5, the last number. Any added descriptor has to use a number
        // that is still free.
        final FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        final TagBuilder recognizerOptionsBuilderTagBuilder = new TagBuilder();
        recognizerOptionsBuilderTagBuilder.setTag(5);
        recognizerOptionsField = recognizerOptionsBuilder.withProperty(recognizerOptionsBuilderTagBuilder.build()).build();
    }
}
