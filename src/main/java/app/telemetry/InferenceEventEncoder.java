/*
 * Provides one shared ObjectEncoder for InferenceEvent values. Its static block builds five field
 * descriptors once, at class load, and pairs each name with a number: errorCode 1, hasResult 2,
 * isColdCall 3, imageInfo 4 and recognizerOptions 5. Here the numbers match the order in which the
 * fields are declared. encode narrows its two arguments to InferenceEvent and
 * ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor hasResultDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor recognizerOptionsDescriptor;
    /**
     * Static initializers execute in textual order, so this instance exists before any descriptor
     * below is assigned. The private constructor touches none of them, so that gap does not
     * matter.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Adding a field means repeating these four lines with a fresh FieldNumberProperty and the
        // next unused number, 6. Every static final descriptor must be assigned exactly once in
        // this block, or the class will not compile.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeNumber = new FieldNumberProperty();
        errorCodeNumber.setValue(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeNumber.build()).build();
        FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        FieldNumberProperty hasResultNumber = new FieldNumberProperty();
        hasResultNumber.setValue(2);
        hasResultDescriptor = hasResultBuilder.withProperty(hasResultNumber.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldNumberProperty isColdCallNumber = new FieldNumberProperty();
        isColdCallNumber.setValue(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallNumber.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoNumber = new FieldNumberProperty();
        imageInfoNumber.setValue(4);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoNumber.build()).build();
        FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        FieldNumberProperty recognizerOptionsNumber = new FieldNumberProperty();
        recognizerOptionsNumber.setValue(5);
        recognizerOptionsDescriptor = recognizerOptionsBuilder.withProperty(recognizerOptionsNumber.build()).build();
    }

    /**
     * Private, so callers must use INSTANCE.
     */
    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // Another type throws ClassCastException here; null passes both casts.
        InferenceEvent inferenceEvent = (InferenceEvent) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
