/*
 * Defines a Firebase ObjectEncoder for ModelInfoMessage values, with one FieldDescriptor for each
 * image field: duration, source, format, byte size, width, height and rotation. The static
 * initializer builds every descriptor once and gives it a field number. All callers share the
 * single INSTANCE because the constructor is private. encode takes the value and its
 * ObjectEncoderContext as plain Objects and casts each to the type it expects.
 */
package app.telemetry;

import java.io.IOException;

final class ImageInfoEncoder3 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block below assigns the descriptors, which is harmless only while
     * the constructor reads none of them; code added to the constructor would see them as null.
     */
    static final ImageInfoEncoder3 INSTANCE = new ImageInfoEncoder3();
    private static final com.google.firebase.encoders.FieldDescriptor durationMsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageSourceDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageFormatDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageByteSizeDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageWidthDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageHeightDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor rotationDegreesDescriptor;

    static {
        // Each descriptor is built from its field name plus a FieldNumberProperty holding an
        // integer. The seven descriptors get 1 to 7 in declaration order, so durationMs is 1 and
        // rotationDegrees is 7, and a field added later would take 8 to keep the numbers distinct.
        com.google.firebase.encoders.FieldDescriptor.Builder durationMsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        FieldNumberProperty durationMsNumber = new FieldNumberProperty();
        durationMsNumber.setValue(1);
        // withProperty attaches the built number as a descriptor property; the builder and
        // property locals serve only this one descriptor.
        durationMsDescriptor = durationMsBuilder.withProperty(durationMsNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageSourceBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageSource");
        FieldNumberProperty imageSourceNumber = new FieldNumberProperty();
        imageSourceNumber.setValue(2);
        imageSourceDescriptor = imageSourceBuilder.withProperty(imageSourceNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageFormatBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageFormat");
        FieldNumberProperty imageFormatNumber = new FieldNumberProperty();
        imageFormatNumber.setValue(3);
        imageFormatDescriptor = imageFormatBuilder.withProperty(imageFormatNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageByteSizeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageByteSize");
        FieldNumberProperty imageByteSizeNumber = new FieldNumberProperty();
        imageByteSizeNumber.setValue(4);
        imageByteSizeDescriptor = imageByteSizeBuilder.withProperty(imageByteSizeNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageWidthBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageWidth");
        FieldNumberProperty imageWidthNumber = new FieldNumberProperty();
        imageWidthNumber.setValue(5);
        imageWidthDescriptor = imageWidthBuilder.withProperty(imageWidthNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageHeightBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageHeight");
        FieldNumberProperty imageHeightNumber = new FieldNumberProperty();
        imageHeightNumber.setValue(6);
        imageHeightDescriptor = imageHeightBuilder.withProperty(imageHeightNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder rotationDegreesBuilder = com.google.firebase.encoders.FieldDescriptor.builder("rotationDegrees");
        FieldNumberProperty rotationDegreesNumber = new FieldNumberProperty();
        rotationDegreesNumber.setValue(7);
        rotationDegreesDescriptor = rotationDegreesBuilder.withProperty(rotationDegreesNumber.build()).build();
    }

    private ImageInfoEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting from Object means a value of any other type fails here with ClassCastException
        // before anything is written to the context.
        ModelInfoMessage modelInfoMessage = (ModelInfoMessage) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
