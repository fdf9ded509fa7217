/*
 * Holds the field layout for encoding an ImageInfo value with the Firebase encoders library. Four
 * static FieldDescriptor objects, each a field name plus a tag built by TagBuilder, are created
 * once at class initialisation. Callers use the single INSTANCE, whose encode receives the
 * ImageInfo and the encoder context.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// --------------------------------------------------------------------------------------
// 编码器：图像信息 (ImageInfo Encoder)
// 协议字段: imageFormat(1), originalImageSize(2), compressedImageSize(3), isOdmlImage(4)
// --------------------------------------------------------------------------------------

final class ImageMetadataEncoder2 implements ObjectEncoder {
    /**
     * Assigned before the static block runs, so the descriptors are null during construction; the
     * private constructor reads none of them.
     */
    static final ImageMetadataEncoder2 INSTANCE = new ImageMetadataEncoder2();

    private static final FieldDescriptor imageFormatField;
    private static final FieldDescriptor originalImageSizeField;
    private static final FieldDescriptor compressedImageSizeField;
    private static final FieldDescriptor isOdmlImageField;

    static {
        FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
        TagBuilder imageFormatTag = new TagBuilder();
        imageFormatTag.setTag(1);
        imageFormatField = imageFormatBuilder.withProperty(imageFormatTag.build()).build();
        FieldDescriptor.Builder originalImageSizeBuilder = FieldDescriptor.builder("originalImageSize");
        TagBuilder originalImageSizeTag = new TagBuilder();
        originalImageSizeTag.setTag(2);
        originalImageSizeField = originalImageSizeBuilder.withProperty(originalImageSizeTag.build()).build();
        // The original and compressed sizes are separate descriptors, so both sizes of one image
        // can be carried as distinct fields.
        FieldDescriptor.Builder compressedImageSizeBuilder = FieldDescriptor.builder("compressedImageSize");
        TagBuilder compressedImageSizeTag = new TagBuilder();
        compressedImageSizeTag.setTag(3);
        compressedImageSizeField = compressedImageSizeBuilder.withProperty(compressedImageSizeTag.build()).build();
        FieldDescriptor.Builder isOdmlImageBuilder = FieldDescriptor.builder("isOdmlImage");
        TagBuilder isOdmlImageTag = new TagBuilder();
        isOdmlImageTag.setTag(4);
        isOdmlImageField = isOdmlImageBuilder.withProperty(isOdmlImageTag.build()).build();
    }

    private ImageMetadataEncoder2() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an ImageInfo fails here with ClassCastException, as does a context
        // that is not an ObjectEncoderContext.
        ImageInfo obj = (ImageInfo) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
