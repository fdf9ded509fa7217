/*
 * Holds one shared Firebase ObjectEncoder for OptionsError values, with two static field
 * descriptors. The static initializer tags options as 1 and errorCode as 2, each using its own
 * TagBuilder result.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsErrorEncoder3 implements ObjectEncoder {
    /**
     * This is the sole instance, created through the private constructor.
     */
    static final OptionsErrorEncoder3 INSTANCE = new OptionsErrorEncoder3();
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor errorCodeField;

    private OptionsErrorEncoder3() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // The casts require an OptionsError and an ObjectEncoderContext.
        OptionsError error = (OptionsError) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        final FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        final TagBuilder optionsBuilderTagBuilder = new TagBuilder();
        optionsBuilderTagBuilder.setTag(1);
        optionsField = optionsBuilder.withProperty(optionsBuilderTagBuilder.build()).build();
        // Tags apply only within one encoder. errorCode is 2 here but 1 in
        // RecognitionResultEncoder.
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final TagBuilder errorCodeBuilderTagBuilder = new TagBuilder();
        errorCodeBuilderTagBuilder.setTag(2);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeBuilderTagBuilder.build()).build();
    }
}
