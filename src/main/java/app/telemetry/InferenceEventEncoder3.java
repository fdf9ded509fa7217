/*
 * Supplies one shared ObjectEncoder for ReservedTypeF values, paired with an ObjectEncoderContext
 * at encode time. Three descriptors are built once in the static initializer:
 * inferenceCommonLogEvent as field 1, options as field 2 and imageInfo as field 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder3 implements ObjectEncoder {
    /**
     * The one instance callers use; the private constructor stops others from being made.
     */
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor inferenceCommonLogEventKey;
    private static final FieldDescriptor optionsKey;

    static {
        // Each descriptor takes its name from the builder call and its number from a
        // FieldNumberProperty set before build(), so the numbers 1 to 3 are fixed at class load.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty inferenceCommonLogEventNumber = new FieldNumberProperty();
        inferenceCommonLogEventNumber.setNumber(1);
        inferenceCommonLogEventKey = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventNumber.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldNumberProperty optionsNumber = new FieldNumberProperty();
        optionsNumber.setNumber(2);
        optionsKey = optionsBuilder.withProperty(optionsNumber.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoNumber = new FieldNumberProperty();
        imageInfoNumber.setNumber(3);
        imageInfoKey = imageInfoBuilder.withProperty(imageInfoNumber.build()).build();
    }

    private InferenceEventEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedTypeF reservedTypeF = (ReservedTypeF) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
