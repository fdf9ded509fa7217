/*
 * Defines a Firebase ObjectEncoder for EventKey values with three field descriptors: maximum label
 * count, confidence threshold and custom local model options. The static initializer builds them
 * once with field numbers 1 to 3, and the private constructor leaves INSTANCE as the only object.
 */
package app.telemetry;

import java.io.IOException;

final class LabelerOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Initialized ahead of the static block, so the constructor runs while every descriptor is
     * still null and must not use them.
     */
    static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor maxLabelsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor confidenceThresholdDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor customLocalModelOptionsDescriptor;

    static {
        // maxLabels gets 1, confidenceThreshold 2 and customLocalModelOptions 3; a further field
        // would take 4 to keep the numbers distinct.
        com.google.firebase.encoders.FieldDescriptor.Builder maxLabelsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("maxLabels");
        FieldNumberProperty maxLabelsNumber = new FieldNumberProperty();
        maxLabelsNumber.setValue(1);
        maxLabelsDescriptor = maxLabelsBuilder.withProperty(maxLabelsNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder confidenceThresholdBuilder = com.google.firebase.encoders.FieldDescriptor.builder("confidenceThreshold");
        FieldNumberProperty confidenceThresholdNumber = new FieldNumberProperty();
        confidenceThresholdNumber.setValue(2);
        confidenceThresholdDescriptor = confidenceThresholdBuilder.withProperty(confidenceThresholdNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder customLocalModelOptionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("customLocalModelOptions");
        FieldNumberProperty customLocalModelOptionsNumber = new FieldNumberProperty();
        customLocalModelOptionsNumber.setValue(3);
        customLocalModelOptionsDescriptor = customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsNumber.build()).build();
    }

    private LabelerOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value of any type other than EventKey fails here with ClassCastException.
        EventKey eventKey = (EventKey) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
