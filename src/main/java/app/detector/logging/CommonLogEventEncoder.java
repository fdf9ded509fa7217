/*
 * Supplies one shared ObjectEncoder for ReservedSchemaK5 values, plus three static field
 * descriptors: inferenceCommonLogEvent, options and imageInfo. These carry properties built from
 * tag numbers 1, 2 and 3.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class CommonLogEventEncoder implements ObjectEncoder {
    static final CommonLogEventEncoder INSTANCE;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;

    private CommonLogEventEncoder() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A ReservedSchemaK5 and an ObjectEncoderContext are required here; any other argument
        // types fail with ClassCastException at these casts.
        final ReservedSchemaK5 reservedSchemaK5 = (ReservedSchemaK5)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // Only this INSTANCE exists, because the constructor is private.
        INSTANCE = new CommonLogEventEncoder();
        // Tag numbers follow the order of this block (inferenceCommonLogEvent 1, options 2,
        // imageInfo 3), not the field declaration order.
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new TagBuilder().setTag(1).build()).build();
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(new TagBuilder().setTag(2).build()).build();
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(new TagBuilder().setTag(3).build()).build();
    }
}
