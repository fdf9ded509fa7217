/*
 * Supplies one shared ObjectEncoder for ReservedMarkerB values, plus a single static field
 * descriptor, errorCode, paired with a property built from tag number 1.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder5 implements ObjectEncoder {
    static final ErrorCodeEncoder5 INSTANCE;
    private static final FieldDescriptor errorCodeDescriptor;

    private ErrorCodeEncoder5() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The arguments must be a ReservedMarkerB and an ObjectEncoderContext, or these casts
        // throw ClassCastException.
        final ReservedMarkerB reservedMarkerB = (ReservedMarkerB)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // The private constructor makes this INSTANCE the only object.
        INSTANCE = new ErrorCodeEncoder5();
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(new TagBuilder().setTag(1).build()).build();
    }
}
