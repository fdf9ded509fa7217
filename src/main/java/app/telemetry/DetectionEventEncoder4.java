/*
 * Supplies one shared ObjectEncoder for DetectionEvent values, paired with an ObjectEncoderContext
 * when encode is called. Its three field descriptors are built once in the static initializer:
 * errorCode as field 1, imageInfo as field 2 and isColdCall as field 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectionEventEncoder4 implements ObjectEncoder {
    /**
     * The one instance callers use; the private constructor stops any other from being made.
     */
    static final DetectionEventEncoder4 INSTANCE = new DetectionEventEncoder4();
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor isColdCallKey;

    static {
        // Each descriptor is built the same way: a name goes to FieldDescriptor.builder, a
        // FieldNumberProperty gets its number set before build(), and that property is attached to
        // the descriptor.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeNumber = new FieldNumberProperty();
        errorCodeNumber.setNumber(1);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeNumber.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoNumber = new FieldNumberProperty();
        imageInfoNumber.setNumber(2);
        imageInfoKey = imageInfoBuilder.withProperty(imageInfoNumber.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldNumberProperty isColdCallNumber = new FieldNumberProperty();
        isColdCallNumber.setNumber(3);
        isColdCallKey = isColdCallBuilder.withProperty(isColdCallNumber.build()).build();
    }

    private DetectionEventEncoder4() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
