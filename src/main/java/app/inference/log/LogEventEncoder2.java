/*
 * Singleton Firebase ObjectEncoder for LogEventRecord values. Its static initializer builds
 * descriptors for three fields: logEventKey with tag 1, eventCount with tag 2 and
 * inferenceDurationStats with tag 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventEncoder2 implements ObjectEncoder {
    /**
     * Single shared instance, because the constructor is private.
     */
    static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        // LogEventMetricsEncoder declares the same three names and tags, but for a different
        // record type.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("logEventKey");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("eventCount");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("inferenceDurationStats");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldBuilder3.build()).build();
    }

    private LogEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        LogEventRecord logEventRecord = (LogEventRecord) obj;
        throw null;
    }
}
