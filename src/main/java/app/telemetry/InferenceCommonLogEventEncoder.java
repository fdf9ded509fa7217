/*
 * Singleton object encoder for ImageInferenceLogEvent values. Its static initializer builds three
 * numbered field descriptors: inferenceCommonLogEvent 1, options 2 and imageInfo 3.
 * InferenceStatsEncoder3 uses the same names and numbers for its first two fields.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    static final InferenceCommonLogEventEncoder INSTANCE;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    static {
        // The private constructor makes this the only instance, published through INSTANCE.
        InferenceCommonLogEventEncoder inferenceCommonLogEventEncoder = new InferenceCommonLogEventEncoder();
        INSTANCE = inferenceCommonLogEventEncoder;
        // The field number is attached as a property built from FieldNumberProperty after
        // setValue, so it must be set before build().
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        // The builder is reassigned for each field name so that each descriptor gets only its own
        // number.
        builder = FieldDescriptor.builder("options");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        optionsDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        imageInfoDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
    }

    private InferenceCommonLogEventEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // A value that is not an ImageInferenceLogEvent fails here with ClassCastException.
        final ImageInferenceLogEvent imageInferenceLogEvent = (ImageInferenceLogEvent) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
