package app.telemetry;

import java.io.IOException;

/**
 * Encodes ObjectDetectorOptions; the shared instance holds no per-call state.
 */
final class ObjectDetectorOptionsEncoder implements encoding.ValueEncoder {
    static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();

    private ObjectDetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of another type fails with ClassCastException first.
        ObjectDetectorOptions detectorOptions = (ObjectDetectorOptions) value;
        encoding.EncoderContext context = (encoding.EncoderContext) encoderContext;
        // Every call throws here, so none of the six fields below is written.
        throw null;
    }

    private static final encoding.Field detectorMode;
    private static final encoding.Field multipleObjectsEnabled;
    private static final encoding.Field classificationEnabled;
    private static final encoding.Field maxPerObjectLabelCount;
    private static final encoding.Field classificationConfidenceThreshold;
    private static final encoding.Field customLocalModelOptions;

    static {
        encoding.Field.Builder detectorModeBuilder = encoding.Field.builder("detectorMode");
        IntValueBuilder detectorModeTag = new IntValueBuilder();
        detectorModeTag.setTag(1);
        detectorMode = detectorModeBuilder.withProperty(detectorModeTag.build()).build();
        encoding.Field.Builder multipleObjectsEnabledBuilder = encoding.Field.builder("multipleObjectsEnabled");
        IntValueBuilder multipleObjectsEnabledTag = new IntValueBuilder();
        multipleObjectsEnabledTag.setTag(2);
        multipleObjectsEnabled = multipleObjectsEnabledBuilder.withProperty(multipleObjectsEnabledTag.build()).build();
        encoding.Field.Builder classificationEnabledBuilder = encoding.Field.builder("classificationEnabled");
        IntValueBuilder classificationEnabledTag = new IntValueBuilder();
        classificationEnabledTag.setTag(3);
        classificationEnabled = classificationEnabledBuilder.withProperty(classificationEnabledTag.build()).build();
        encoding.Field.Builder maxPerObjectLabelCountBuilder = encoding.Field.builder("maxPerObjectLabelCount");
        IntValueBuilder maxPerObjectLabelCountTag = new IntValueBuilder();
        maxPerObjectLabelCountTag.setTag(4);
        maxPerObjectLabelCount = maxPerObjectLabelCountBuilder.withProperty(maxPerObjectLabelCountTag.build()).build();
        encoding.Field.Builder classificationConfidenceThresholdBuilder = encoding.Field.builder("classificationConfidenceThreshold");
        IntValueBuilder classificationConfidenceThresholdTag = new IntValueBuilder();
        classificationConfidenceThresholdTag.setTag(5);
        classificationConfidenceThreshold = classificationConfidenceThresholdBuilder.withProperty(classificationConfidenceThresholdTag.build()).build();
        encoding.Field.Builder customLocalModelOptionsBuilder = encoding.Field.builder("customLocalModelOptions");
        IntValueBuilder customLocalModelOptionsTag = new IntValueBuilder();
        customLocalModelOptionsTag.setTag(6);
        customLocalModelOptions = customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsTag.build()).build();
    }
}
