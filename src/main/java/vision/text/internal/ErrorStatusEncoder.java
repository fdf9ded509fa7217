/*
 * Encoder declared for ErrorStatusData. The static initializer builds descriptors for errorSpace,
 * numbered 1, and errorCode, numbered 2. encode casts its input and its context to their expected
 * types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link ErrorStatusData}.
 */
final class ErrorStatusEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor keeps this as the only one.
     */
    static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
        FieldBuilder errorSpaceTag = new FieldBuilder();
        errorSpaceTag.setNumber(1);
        errorSpaceBuilder.withProperty(errorSpaceTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeTag = new FieldBuilder();
        errorCodeTag.setNumber(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object errorStatus, Object context) throws IOException {
        // A value of another type fails here with ClassCastException.
        ErrorStatusData errorStatusData = (ErrorStatusData) errorStatus;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private ErrorStatusEncoder() {
    }
}
