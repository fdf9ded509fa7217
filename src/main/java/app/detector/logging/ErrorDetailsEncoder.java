/*
 * Lays out an EqualityHolderC for encoding as four numbered fields: errorCode 1, imageInfo 2,
 * isColdCall 3 and options 4. The descriptors are created once in the static initializer. Encoding
 * goes through the single INSTANCE, since the private constructor blocks any other.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorDetailsEncoder implements ObjectEncoder {
    static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor optionsField;

    static {
        // Each field name gets its own TagBuilder, whose built property is attached to the
        // descriptor so the name and number travel together.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(2);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.tag(3);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(4);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
    }

    private ErrorDetailsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The argument must be an EqualityHolderC. Anything else throws ClassCastException here,
        // and a null passes the cast unchanged.
        EqualityHolderC equalityHolderC = (EqualityHolderC) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
