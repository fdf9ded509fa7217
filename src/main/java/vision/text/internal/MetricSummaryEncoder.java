package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link MetricSummary}.
 */
final class MetricSummaryEncoder implements ObjectEncoder {
    static final MetricSummaryEncoder INSTANCE = new MetricSummaryEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Tags 1 to 3 are the wire field numbers, so renumbering changes the encoded format.
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        TagBuilder numSamplesTag = new TagBuilder();
        numSamplesTag.setTag(1);
        numSamplesBuilder.withProperty(numSamplesTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        TagBuilder metricResultsTag = new TagBuilder();
        metricResultsTag.setTag(3);
        metricResultsBuilder.withProperty(metricResultsTag.build()).build();
    }

    @Override
    public final void encode(Object metricSummary, Object context) throws IOException {
        MetricSummary metricSummaryData = (MetricSummary) metricSummary;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private MetricSummaryEncoder() {
    }
}
