/*
 * Supplies one shared ObjectEncoder for TraceEvent values and three FieldDescriptor constants
 * tagged 1 to 3, created once in the static initializer with one TagBuilder annotation per field.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class TraceEventEncoder implements ObjectEncoder {
    static final TraceEventEncoder INSTANCE;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;

    /**
     * Private so INSTANCE is the only encoder of this class.
     */
    private TraceEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Raw ObjectEncoder parameters are Object; any other value type fails this cast with
        // ClassCastException.
        TraceEvent traceEvent = (TraceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        TraceEventEncoder traceEventEncoder = new TraceEventEncoder();
        INSTANCE = traceEventEncoder;
        // options is tag 1 here, ahead of errorCode, the reverse of DetectionEventEncoder, where
        // errorCode is 1 and options is 4.
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("options");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        OPTIONS_DESCRIPTOR = field;
        FieldDescriptor.Builder field2Descriptor = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        FieldDescriptor field2 = field2Descriptor.withProperty(tagBuilder2.build()).build();
        ERROR_CODE_DESCRIPTOR = field2;
        // durationMs takes tag 3, the highest; tags 1 to 3 are each used once.
        FieldDescriptor.Builder field3Descriptor = FieldDescriptor.builder("durationMs");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        FieldDescriptor field3 = field3Descriptor.withProperty(tagBuilder3.build()).build();
        DURATION_MS_DESCRIPTOR = field3;
    }
}
