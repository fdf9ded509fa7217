/*
 * Pairs a stateless ObjectEncoder for ObjectDetectorOptions with six FieldDescriptors tagged 1 to
 * 6: detectorMode, multipleObjectsEnabled, classificationEnabled, maxPerObjectLabelCount,
 * classificationConfidenceThreshold and customLocalModelOptions. The descriptors are assigned once
 * by the static initializer, after INSTANCE has been created.
 */
package app.telemetry;

import java.io.IOException;

final class ObjectDetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared singleton; constructing it touches no descriptor, so creating it before the static
     * block runs is harmless.
     */
    static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();

    /**
     * Private to keep INSTANCE the only instance.
     */
    private ObjectDetectorOptionsEncoder() {
    }

    /**
     * Both parameters arrive as Object and are cast first, to ObjectDetectorOptions and
     * ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Passing anything other than ObjectDetectorOptions raises ClassCastException at this
        // cast.
        ObjectDetectorOptions detectorOptions = (ObjectDetectorOptions) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * One descriptor per detector option, each assigned exactly once in the static block.
     */
    private static final com.google.firebase.encoders.FieldDescriptor detectorMode;
    private static final com.google.firebase.encoders.FieldDescriptor multipleObjectsEnabled;
    private static final com.google.firebase.encoders.FieldDescriptor classificationEnabled;
    private static final com.google.firebase.encoders.FieldDescriptor maxPerObjectLabelCount;
    private static final com.google.firebase.encoders.FieldDescriptor classificationConfidenceThreshold;
    private static final com.google.firebase.encoders.FieldDescriptor customLocalModelOptions;

    static {
        // Each option follows the builder, tag, build sequence; for instance
        // classificationConfidenceThreshold is tag 5 and customLocalModelOptions is tag 6.
        // Changing a builder string changes the field name in the descriptor, while the tag stays
        // as set here.
        com.google.firebase.encoders.FieldDescriptor.Builder detectorModeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("detectorMode");
        FieldNumberProperty detectorModeTag = new FieldNumberProperty();
        detectorModeTag.setTag(1);
        detectorMode = detectorModeBuilder.withProperty(detectorModeTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder multipleObjectsEnabledBuilder = com.google.firebase.encoders.FieldDescriptor.builder("multipleObjectsEnabled");
        FieldNumberProperty multipleObjectsEnabledTag = new FieldNumberProperty();
        multipleObjectsEnabledTag.setTag(2);
        multipleObjectsEnabled = multipleObjectsEnabledBuilder.withProperty(multipleObjectsEnabledTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder classificationEnabledBuilder = com.google.firebase.encoders.FieldDescriptor.builder("classificationEnabled");
        FieldNumberProperty classificationEnabledTag = new FieldNumberProperty();
        classificationEnabledTag.setTag(3);
        classificationEnabled = classificationEnabledBuilder.withProperty(classificationEnabledTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder maxPerObjectLabelCountBuilder = com.google.firebase.encoders.FieldDescriptor.builder("maxPerObjectLabelCount");
        FieldNumberProperty maxPerObjectLabelCountTag = new FieldNumberProperty();
        maxPerObjectLabelCountTag.setTag(4);
        maxPerObjectLabelCount = maxPerObjectLabelCountBuilder.withProperty(maxPerObjectLabelCountTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder classificationConfidenceThresholdBuilder = com.google.firebase.encoders.FieldDescriptor.builder("classificationConfidenceThreshold");
        FieldNumberProperty classificationConfidenceThresholdTag = new FieldNumberProperty();
        classificationConfidenceThresholdTag.setTag(5);
        classificationConfidenceThreshold = classificationConfidenceThresholdBuilder.withProperty(classificationConfidenceThresholdTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder customLocalModelOptionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("customLocalModelOptions");
        FieldNumberProperty customLocalModelOptionsTag = new FieldNumberProperty();
        customLocalModelOptionsTag.setTag(6);
        customLocalModelOptions = customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsTag.build()).build();
    }
}
