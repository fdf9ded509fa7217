/*
 * Supplies one shared ObjectEncoder for ReservedTypeB values, paired with an ObjectEncoderContext
 * at encode time. Its three descriptors are built once in the static initializer: options as field
 * 1, eventType as field 2 and errorCode as field 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorEventEncoder2 implements ObjectEncoder {
    /**
     * The one instance callers use; the constructor is private.
     */
    static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor eventTypeKey;
    private static final FieldDescriptor optionsKey;

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldNumberProperty optionsNumber = new FieldNumberProperty();
        optionsNumber.setNumber(1);
        optionsKey = optionsBuilder.withProperty(optionsNumber.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        FieldNumberProperty eventTypeNumber = new FieldNumberProperty();
        eventTypeNumber.setNumber(2);
        eventTypeKey = eventTypeBuilder.withProperty(eventTypeNumber.build()).build();
        // errorCode is field 3 here but field 1 in DetectionEventEncoder4 and
        // DetectorEventEncoder4, so the number attached to this name depends on which encoder
        // writes it.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeNumber = new FieldNumberProperty();
        errorCodeNumber.setNumber(3);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeNumber.build()).build();
    }

    private ErrorEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedTypeB reservedTypeB = (ReservedTypeB) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
