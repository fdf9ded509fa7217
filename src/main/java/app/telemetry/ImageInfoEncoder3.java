package app.telemetry;

import java.io.IOException;

/**
 * Encoder for an image-info record with seven fields, numbered 1 to 7 in the order the descriptors
 * are declared.
 */
final class ImageInfoEncoder3 implements encoding.ObjectEncoder {
    /**
     * One shared instance; the constructor is private, so callers always go through INSTANCE.
     */
    static final ImageInfoEncoder3 INSTANCE = new ImageInfoEncoder3();
    private static final encoding.FieldDescriptor durationMsDescriptor;
    private static final encoding.FieldDescriptor imageSourceDescriptor;
    private static final encoding.FieldDescriptor imageFormatDescriptor;
    private static final encoding.FieldDescriptor imageByteSizeDescriptor;
    private static final encoding.FieldDescriptor imageWidthDescriptor;
    private static final encoding.FieldDescriptor imageHeightDescriptor;
    private static final encoding.FieldDescriptor rotationDegreesDescriptor;

    static {
        // Each descriptor pairs a field name with a field number and is built once, when the class
        // is initialized. Every number must stay unique within this encoder. Changing a number
        // changes how that field is tagged in encoded output, so data written under the old number
        // no longer matches.
        encoding.FieldDescriptor.Builder durationMsBuilder = encoding.FieldDescriptor.builder("durationMs");
        FieldNumberProperty durationMsNumber = new FieldNumberProperty();
        durationMsNumber.setValue(1);
        durationMsDescriptor = durationMsBuilder.withProperty(durationMsNumber.build()).build();

        encoding.FieldDescriptor.Builder imageSourceBuilder = encoding.FieldDescriptor.builder("imageSource");
        FieldNumberProperty imageSourceNumber = new FieldNumberProperty();
        imageSourceNumber.setValue(2);
        imageSourceDescriptor = imageSourceBuilder.withProperty(imageSourceNumber.build()).build();

        encoding.FieldDescriptor.Builder imageFormatBuilder = encoding.FieldDescriptor.builder("imageFormat");
        FieldNumberProperty imageFormatNumber = new FieldNumberProperty();
        imageFormatNumber.setValue(3);
        imageFormatDescriptor = imageFormatBuilder.withProperty(imageFormatNumber.build()).build();

        encoding.FieldDescriptor.Builder imageByteSizeBuilder = encoding.FieldDescriptor.builder("imageByteSize");
        FieldNumberProperty imageByteSizeNumber = new FieldNumberProperty();
        imageByteSizeNumber.setValue(4);
        imageByteSizeDescriptor = imageByteSizeBuilder.withProperty(imageByteSizeNumber.build()).build();

        encoding.FieldDescriptor.Builder imageWidthBuilder = encoding.FieldDescriptor.builder("imageWidth");
        FieldNumberProperty imageWidthNumber = new FieldNumberProperty();
        imageWidthNumber.setValue(5);
        imageWidthDescriptor = imageWidthBuilder.withProperty(imageWidthNumber.build()).build();

        encoding.FieldDescriptor.Builder imageHeightBuilder = encoding.FieldDescriptor.builder("imageHeight");
        FieldNumberProperty imageHeightNumber = new FieldNumberProperty();
        imageHeightNumber.setValue(6);
        imageHeightDescriptor = imageHeightBuilder.withProperty(imageHeightNumber.build()).build();

        encoding.FieldDescriptor.Builder rotationDegreesBuilder = encoding.FieldDescriptor.builder("rotationDegrees");
        FieldNumberProperty rotationDegreesNumber = new FieldNumberProperty();
        rotationDegreesNumber.setValue(7);
        rotationDegreesDescriptor = rotationDegreesBuilder.withProperty(rotationDegreesNumber.build()).build();
    }

    private ImageInfoEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelInfoMessage modelInfoMessage = (ModelInfoMessage) obj;
        encoding.ObjectEncoderContext objectEncoderContext = (encoding.ObjectEncoderContext) obj2;
        throw null;
    }
}
