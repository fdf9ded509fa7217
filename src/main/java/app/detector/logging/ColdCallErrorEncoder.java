/*
 * Supplies one shared ObjectEncoder for DetectionKey values, plus three static field descriptors
 * named errorCode, isColdCall and imageInfo. Each descriptor pairs a field name with a property
 * built from tag numbers 1, 2 and 3.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ColdCallErrorEncoder implements ObjectEncoder {
    static final ColdCallErrorEncoder INSTANCE;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    private ColdCallErrorEncoder() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The first argument must be a DetectionKey and the second an ObjectEncoderContext, or
        // these casts fail with ClassCastException.
        final DetectionKey detectionKey = (DetectionKey)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // The private constructor means this INSTANCE is the only object of this class.
        INSTANCE = new ColdCallErrorEncoder();
        // Tags run 1 to 3 in the order of this block, not in the order the fields are declared
        // above.
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(new TagBuilder().setTag(1).build()).build();
        isColdCallDescriptor = FieldDescriptor.builder("isColdCall").withProperty(new TagBuilder().setTag(2).build()).build();
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(new TagBuilder().setTag(3).build()).build();
    }
}
