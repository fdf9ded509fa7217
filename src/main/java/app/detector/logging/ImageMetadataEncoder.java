/*
 * Encodes a DetectionStats as seven numbered fields describing one processed image: durationMs 1,
 * imageSource 2, imageFormat 3, imageByteSize 4, imageWidth 5, imageHeight 6 and rotationDegrees
 * 7. Descriptors are built once in the static initializer. Encode then reads each getter and hands
 * the value, with its descriptor, to the ObjectEncoderContext.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageMetadataEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, because Java initialises statics in text order. This
     * is harmless only while the constructor reads no descriptor, since each would still be null
     * at that point.
     */
    static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();
    private static final FieldDescriptor durationMsField;
    private static final FieldDescriptor imageSourceField;
    private static final FieldDescriptor imageFormatField;
    private static final FieldDescriptor imageByteSizeField;
    private static final FieldDescriptor imageWidthField;
    private static final FieldDescriptor imageHeightField;
    private static final FieldDescriptor rotationDegreesField;

    static {
        // Tags rise by one per field in declaration order, matching the order encode writes them.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        TagBuilder durationMsTag = new TagBuilder();
        durationMsTag.tag(1);
        durationMsField = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder imageSourceBuilder = FieldDescriptor.builder("imageSource");
        TagBuilder imageSourceTag = new TagBuilder();
        imageSourceTag.tag(2);
        imageSourceField = imageSourceBuilder.withProperty(imageSourceTag.build()).build();
        FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
        TagBuilder imageFormatTag = new TagBuilder();
        imageFormatTag.tag(3);
        imageFormatField = imageFormatBuilder.withProperty(imageFormatTag.build()).build();
        FieldDescriptor.Builder imageByteSizeBuilder = FieldDescriptor.builder("imageByteSize");
        TagBuilder imageByteSizeTag = new TagBuilder();
        imageByteSizeTag.tag(4);
        imageByteSizeField = imageByteSizeBuilder.withProperty(imageByteSizeTag.build()).build();
        FieldDescriptor.Builder imageWidthBuilder = FieldDescriptor.builder("imageWidth");
        TagBuilder imageWidthTag = new TagBuilder();
        imageWidthTag.tag(5);
        imageWidthField = imageWidthBuilder.withProperty(imageWidthTag.build()).build();
        FieldDescriptor.Builder imageHeightBuilder = FieldDescriptor.builder("imageHeight");
        TagBuilder imageHeightTag = new TagBuilder();
        imageHeightTag.tag(6);
        imageHeightField = imageHeightBuilder.withProperty(imageHeightTag.build()).build();
        FieldDescriptor.Builder rotationDegreesBuilder = FieldDescriptor.builder("rotationDegrees");
        TagBuilder rotationDegreesTag = new TagBuilder();
        rotationDegreesTag.tag(7);
        rotationDegreesField = rotationDegreesBuilder.withProperty(rotationDegreesTag.build()).build();
    }

    private ImageMetadataEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionStats detectionStats = (DetectionStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Each add call picks the ObjectEncoderContext overload that matches the getter's return
        // type, so changing a getter's type changes which add is used. For example, an image 640
        // wide reaches the context as imageWidth, tag 5, value 640.
        objectEncoderContext.add(durationMsField, detectionStats.getDurationMs());
        objectEncoderContext.add(imageSourceField, detectionStats.getImageSource());
        objectEncoderContext.add(imageFormatField, detectionStats.getImageFormat());
        objectEncoderContext.add(imageByteSizeField, detectionStats.getImageByteSize());
        objectEncoderContext.add(imageWidthField, detectionStats.getImageWidth());
        objectEncoderContext.add(imageHeightField, detectionStats.getImageHeight());
        // Any IOException thrown by add stops encode at that field and propagates to the caller.
        objectEncoderContext.add(rotationDegreesField, detectionStats.getRotationDegrees());
    }
}
