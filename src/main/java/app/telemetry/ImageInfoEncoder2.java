/*
 * Defines a two-field layout for encoding an ImageInfo object with the Firebase encoders library:
 * inferenceCommonLogEvent as field 1 and imageInfo as field 2. The static initializer creates both
 * descriptors and then the single INSTANCE, and the private constructor keeps other instances from
 * being made.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ImageInfoEncoder2 implements ObjectEncoder {
    static final ImageInfoEncoder2 INSTANCE;
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;

    private ImageInfoEncoder2() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        inferenceCommonLogEventField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        imageInfoField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        // Created only once both descriptors are assigned.
        INSTANCE = new ImageInfoEncoder2();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ImageInfo event = (ImageInfo) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
