/*
 * Singleton object encoder for ErrorCodeLogEvent values. It defines one field descriptor,
 * errorCode, tagged with field number 1.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder3 implements ObjectEncoder {
    static final ErrorCodeEncoder3 INSTANCE;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // INSTANCE is created here once, because the constructor is private.
        ErrorCodeEncoder3 errorCodeEncoder3 = new ErrorCodeEncoder3();
        INSTANCE = errorCodeEncoder3;
        // The descriptor combines the name with a FieldNumberProperty whose value is set before it
        // is built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        errorCodeDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
    }

    private ErrorCodeEncoder3() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Values of other types fail this cast with ClassCastException.
        ErrorCodeLogEvent errorCodeLogEvent = (ErrorCodeLogEvent) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
