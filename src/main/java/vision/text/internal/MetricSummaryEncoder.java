/*
 * Encoder declared for MetricSummary. Its static initializer builds three descriptors in number
 * order: numSamples 1, errorCode 2 and metricResults 3. encode casts the summary and the context
 * to their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link MetricSummary}.
 */
final class MetricSummaryEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private.
     */
    static final MetricSummaryEncoder INSTANCE = new MetricSummaryEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each field gets a fresh FieldBuilder, keeping the numbers 1 to 3 distinct.
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        FieldBuilder numSamplesTag = new FieldBuilder();
        numSamplesTag.setNumber(1);
        numSamplesBuilder.withProperty(numSamplesTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeTag = new FieldBuilder();
        errorCodeTag.setNumber(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        FieldBuilder metricResultsTag = new FieldBuilder();
        metricResultsTag.setNumber(3);
        metricResultsBuilder.withProperty(metricResultsTag.build()).build();
    }

    @Override
    public final void encode(Object metricSummary, Object context) throws IOException {
        // Casting first means a wrong argument type raises ClassCastException; MetricSummary
        // itself declares no members.
        MetricSummary metricSummaryData = (MetricSummary) metricSummary;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private MetricSummaryEncoder() {
    }
}
