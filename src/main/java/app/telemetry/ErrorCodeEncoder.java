/*
 * Defines a Firebase ObjectEncoder for ErrorCodeEvent objects with one descriptor, errorCode,
 * numbered 1. The descriptor is built first in the static initializer and the shared instance
 * after it.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder implements ObjectEncoder {
    static final ErrorCodeEncoder INSTANCE;
    private static final FieldDescriptor errorCodeField;

    private ErrorCodeEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        // attaching the property built by asProperty is what gives the descriptor its number, 1.
        errorCodeField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        INSTANCE = new ErrorCodeEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
