/*
 * Singleton ObjectEncoder for ErrorHolder values, reached only through INSTANCE because the
 * constructor is private. The static initializer builds one FieldDescriptor, errorCode, with
 * number 1 set through a FieldBuilder property. encode casts its arguments to ErrorHolder and
 * ObjectEncoderContext, so a mismatched type raises ClassCastException.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEncoder implements ObjectEncoder {
    static final ErrorEncoder INSTANCE = new ErrorEncoder();

    private ErrorEncoder() {
    }

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeBuilder2 = new FieldBuilder();
        errorCodeBuilder2.setNumber(1);
        errorCodeBuilder.withProperty(errorCodeBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorHolder errorHolder = (ErrorHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
