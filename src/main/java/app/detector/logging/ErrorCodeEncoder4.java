/*
 * Provides one shared ObjectEncoder for ReservedMessage values with a single descriptor,
 * errorCode, numbered 1 through TagBuilder and built once at class initialization.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorCodeEncoder4 implements ObjectEncoder {
    /**
     * The private constructor leaves this as the only instance.
     */
    static final app.detector.logging.ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        errorCodeDescriptor = builder1.withProperty(tagBuilder1.build()).build();
    }

    private ErrorCodeEncoder4() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value that is not a ReservedMessage fails here with ClassCastException.
        ReservedMessage reservedMessage = (ReservedMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
