/*
 * Encodes ErrorEvent objects as a Firebase encoders ObjectEncoder through one shared INSTANCE,
 * which the private constructor keeps unique. The static block describes two fields, errorCode
 * numbered 1 and durationMs numbered 2. encode casts its first argument to ErrorEvent and its
 * second to ObjectEncoderContext, so a call with other types fails there with ClassCastException.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder {
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeProperty = new FieldBuilder();
        errorCodeProperty.setNumber(1);
        errorCode.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        FieldBuilder durationMsProperty = new FieldBuilder();
        durationMsProperty.setNumber(2);
        durationMs.withProperty(durationMsProperty.build()).build();
    }

    private ErrorEventEncoder() {
    }

    @Override
    public final void encode(Object eventType, Object obj) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) eventType;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }
}
