/*
 * Supplies one shared ObjectEncoder for ReservedMessage17 values, plus two static field
 * descriptors: result with tag 1 and ok with tag 2.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResultEncoder implements ObjectEncoder {
    static final ResultEncoder INSTANCE;
    private static final FieldDescriptor okDescriptor;
    private static final FieldDescriptor resultDescriptor;

    private ResultEncoder() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The arguments must be a ReservedMessage17 and an ObjectEncoderContext, or these casts
        // throw ClassCastException.
        final ReservedMessage17 reservedMessage17 = (ReservedMessage17)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // The private constructor leaves this INSTANCE as the only encoder object.
        INSTANCE = new ResultEncoder();
        resultDescriptor = FieldDescriptor.builder("result").withProperty(new TagBuilder().setTag(1).build()).build();
        okDescriptor = FieldDescriptor.builder("ok").withProperty(new TagBuilder().setTag(2).build()).build();
    }
}
