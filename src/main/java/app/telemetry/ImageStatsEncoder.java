/*
 * Singleton object encoder for ValueKey values. Its static initializer builds four field
 * descriptors in order and numbers them 1 to 4: imageFormat, originalImageSize,
 * compressedImageSize and isOdmlImage. The private constructor means the shared INSTANCE is the
 * only encoder of this class, and the descriptors are fixed once the class is initialized.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ImageStatsEncoder implements ObjectEncoder {
    static final ImageStatsEncoder INSTANCE;
    private static final FieldDescriptor imageFormatDescriptor;
    private static final FieldDescriptor originalImageSizeDescriptor;
    private static final FieldDescriptor compressedImageSizeDescriptor;
    private static final FieldDescriptor isOdmlImageDescriptor;

    static {
        // INSTANCE is assigned before the descriptors are built, all within the same class
        // initialization.
        ImageStatsEncoder imageStatsEncoder = new ImageStatsEncoder();
        INSTANCE = imageStatsEncoder;
        // Each step repeats one pattern: start a builder with the field name, set a
        // FieldNumberProperty to the field's number, build that property, attach it with
        // withProperty, then build the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("imageFormat");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        imageFormatDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        // The builder variable is reassigned for each new name, so no property carries over from
        // the previous descriptor.
        builder = FieldDescriptor.builder("originalImageSize");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        originalImageSizeDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        builder = FieldDescriptor.builder("compressedImageSize");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        compressedImageSizeDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
        builder = FieldDescriptor.builder("isOdmlImage");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setValue(4);
        isOdmlImageDescriptor = builder.withProperty(fieldNumberProperty4.build()).build();
    }

    private ImageStatsEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // A non-ValueKey value fails this cast with ClassCastException.
        final ValueKey valueKey = (ValueKey) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
