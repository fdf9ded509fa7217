/*
 * Supplies one shared ObjectEncoder for ReservedF values, plus three static field descriptors:
 * detectorOptions, eventType and errorCode. Each is paired with a property built from tag numbers
 * 1, 2 and 3.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventEncoder4 implements ObjectEncoder {
    static final DetectorEventEncoder4 INSTANCE;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    private DetectorEventEncoder4() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The arguments must be a ReservedF and an ObjectEncoderContext; any other types fail here
        // with ClassCastException.
        final ReservedF reservedF = (ReservedF)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // The constructor is private, so this INSTANCE is the only one.
        INSTANCE = new DetectorEventEncoder4();
        // Tag numbers follow this block: detectorOptions 1, eventType 2, errorCode 3.
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(new TagBuilder().setTag(1).build()).build();
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(new TagBuilder().setTag(2).build()).build();
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(new TagBuilder().setTag(3).build()).build();
    }
}
