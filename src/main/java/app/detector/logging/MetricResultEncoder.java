/*
 * Gives the Firebase encoders library the layout for a MetricResult. Two static FieldDescriptor
 * objects, each a field name with a TagBuilder tag, are built once at class initialisation and
 * used through the single INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// --------------------------------------------------------------------------------------
// 编码器：指标结果数据记录 (MetricResult Encoder)
// 字段: metric(1), result(2)
// --------------------------------------------------------------------------------------

final class MetricResultEncoder implements ObjectEncoder {
    /**
     * Built before the descriptors are assigned, which works only while the private constructor
     * reads nothing.
     */
    static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    private static final FieldDescriptor metricField;
    private static final FieldDescriptor resultField;

    static {
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        TagBuilder metricTag = new TagBuilder();
        metricTag.setTag(1);
        metricField = metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        TagBuilder resultTag = new TagBuilder();
        resultTag.setTag(2);
        resultField = resultBuilder.withProperty(resultTag.build()).build();
    }

    private MetricResultEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a MetricResult, and on the next line context must be an
        // ObjectEncoderContext; otherwise the cast throws ClassCastException.
        MetricResult obj = (MetricResult) value;

        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
