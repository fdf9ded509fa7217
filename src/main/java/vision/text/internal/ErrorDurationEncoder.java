/*
 * Singleton ObjectEncoder for ErrorDurationHolder values, reached only through INSTANCE because
 * the constructor is private. The static initializer builds two FieldDescriptors, errorCode with
 * number 1 and durationMs with number 2. Each number is set on its own new FieldBuilder, whose
 * result is attached to the descriptor as a property. encode casts its arguments to
 * ErrorDurationHolder and ObjectEncoderContext, so any other types raise ClassCastException.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorDurationEncoder implements ObjectEncoder {
    static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeBuilder2 = new FieldBuilder();
        errorCodeBuilder2.setNumber(1);
        errorCodeBuilder.withProperty(errorCodeBuilder2.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        FieldBuilder durationBuilder2 = new FieldBuilder();
        durationBuilder2.setNumber(2);
        durationBuilder.withProperty(durationBuilder2.build()).build();
    }

    private ErrorDurationEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorDurationHolder errorDurationHolder = (ErrorDurationHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
