/*
 * Singleton Firebase ObjectEncoder for LogEventMetrics values. Its static initializer builds
 * descriptors for logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3 through
 * FieldBuilder.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventMetricsEncoder implements ObjectEncoder {
    /**
     * Only instance, because the private constructor prevents others.
     */
    static final LogEventMetricsEncoder INSTANCE = new LogEventMetricsEncoder();

    static {
        // These are the same names and tags that LogEventEncoder2 uses for LogEventRecord.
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

    private LogEventMetricsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        LogEventMetrics logEventMetrics = (LogEventMetrics) obj;
        throw null;
    }
}
