/*
 * Encoder declared for ErrorDetailsData. Its static initializer builds descriptors named
 * errorCode, numbered 1, and durationMs, numbered 2. encode casts its two arguments to the data
 * type and to ObjectEncoderContext.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link ErrorDetailsData}.
 */
final class ErrorDetailsEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private, so no other instance is made.
     */
    static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeTag = new FieldBuilder();
        errorCodeTag.setNumber(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        FieldBuilder durationMsTag = new FieldBuilder();
        durationMsTag.setNumber(2);
        durationMsBuilder.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object eventDetails, Object context) throws IOException {
        // The casts come first, so a wrong argument type raises ClassCastException.
        ErrorDetailsData errorDetailsData = (ErrorDetailsData) eventDetails;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private ErrorDetailsEncoder() {
    }
}
