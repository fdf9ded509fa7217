package app.telemetry;

import java.io.IOException;

/**
 * Encoder for labeler options; maxLabels, confidenceThreshold and customLocalModelOptions take
 * field numbers 1, 2 and 3.
 */
final class LabelerOptionsEncoder implements encoding.ObjectEncoder {
    static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();
    private static final encoding.FieldDescriptor maxLabelsDescriptor;
    private static final encoding.FieldDescriptor confidenceThresholdDescriptor;
    private static final encoding.FieldDescriptor customLocalModelOptionsDescriptor;

    static {
        // Descriptors are built once in the static initializer; keep each field number unique and
        // unchanged so encoded data stays consistent.
        encoding.FieldDescriptor.Builder maxLabelsBuilder = encoding.FieldDescriptor.builder("maxLabels");
        FieldNumberProperty maxLabelsNumber = new FieldNumberProperty();
        maxLabelsNumber.setValue(1);
        maxLabelsDescriptor = maxLabelsBuilder.withProperty(maxLabelsNumber.build()).build();

        encoding.FieldDescriptor.Builder confidenceThresholdBuilder = encoding.FieldDescriptor.builder("confidenceThreshold");
        FieldNumberProperty confidenceThresholdNumber = new FieldNumberProperty();
        confidenceThresholdNumber.setValue(2);
        confidenceThresholdDescriptor = confidenceThresholdBuilder.withProperty(confidenceThresholdNumber.build()).build();

        encoding.FieldDescriptor.Builder customLocalModelOptionsBuilder = encoding.FieldDescriptor.builder("customLocalModelOptions");
        FieldNumberProperty customLocalModelOptionsNumber = new FieldNumberProperty();
        customLocalModelOptionsNumber.setValue(3);
        customLocalModelOptionsDescriptor = customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsNumber.build()).build();
    }

    private LabelerOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventKey eventKey = (EventKey) obj;
        encoding.ObjectEncoderContext objectEncoderContext = (encoding.ObjectEncoderContext) obj2;
        throw null;
    }
}
