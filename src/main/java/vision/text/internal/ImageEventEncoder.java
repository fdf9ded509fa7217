/*
 * Encoder declared for ImageEventData. The static initializer builds four descriptors in number
 * order: errorCode 1, imageInfo 2, isColdCall 3 and options 4. encode casts the image event and
 * the context to their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link ImageEventData}.
 */
final class ImageEventEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private.
     */
    static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // The four fields follow one pattern: the name goes to FieldDescriptor.builder and the
        // number to a new FieldBuilder, whose built property is attached before the final build.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeTag = new FieldBuilder();
        errorCodeTag.setNumber(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldBuilder imageInfoTag = new FieldBuilder();
        imageInfoTag.setNumber(2);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldBuilder isColdCallTag = new FieldBuilder();
        isColdCallTag.setNumber(3);
        isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldBuilder optionsTag = new FieldBuilder();
        optionsTag.setNumber(4);
        optionsBuilder.withProperty(optionsTag.build()).build();
    }

    @Override
    public final void encode(Object imageEvent, Object context) throws IOException {
        // Casting first means an argument of the wrong class raises ClassCastException.
        ImageEventData imageEventData = (ImageEventData) imageEvent;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private ImageEventEncoder() {
    }
}
