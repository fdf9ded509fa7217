package app.detector.logging;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for DiagnosticsEvent, the largest here with twelve fields, shared through INSTANCE. The
 * private constructor blocks other instances.
 */
final class DiagnosticsEncoder implements ObjectEncoder {
    static final DiagnosticsEncoder INSTANCE = new DiagnosticsEncoder();
    /**
     * Tags 1 to 12 follow declaration order, from deviceInfo to elapsedUs.
     */
    private static final FieldDescriptor deviceInfoField;
    private static final FieldDescriptor nnapiInfoField;
    private static final FieldDescriptor gpuInfoField;
    private static final FieldDescriptor pipelineIdentifierField;
    private static final FieldDescriptor acceptedConfigurationsField;
    private static final FieldDescriptor actionField;
    private static final FieldDescriptor statusField;
    private static final FieldDescriptor customErrorsField;
    private static final FieldDescriptor benchmarkStatusField;
    private static final FieldDescriptor validationTestResultField;
    /**
     * timestampUs and elapsedUs are the last two fields, with tags 11 and 12.
     */
    private static final FieldDescriptor timestampUsField;
    private static final FieldDescriptor elapsedUsField;

    private DiagnosticsEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Anything other than a DiagnosticsEvent fails here with ClassCastException, while a null
        // event passes the cast.
        DiagnosticsEvent event = (DiagnosticsEvent) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Runs once when the class loads. Each step builds a descriptor from the field name and
        // attaches a tag annotation from a fresh TagBuilder. All twelve descriptors are static
        // final, so each must be assigned exactly once in this block, or the class does not
        // compile.
        final FieldDescriptor.Builder deviceInfoBuilder = FieldDescriptor.of("deviceInfo");
        final TagBuilder deviceInfoBuilderTagBuilder = new TagBuilder();
        deviceInfoBuilderTagBuilder.setTag(1);
        deviceInfoField = deviceInfoBuilder.withAnnotation(deviceInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder nnapiInfoBuilder = FieldDescriptor.of("nnapiInfo");
        final TagBuilder nnapiInfoBuilderTagBuilder = new TagBuilder();
        nnapiInfoBuilderTagBuilder.setTag(2);
        nnapiInfoField = nnapiInfoBuilder.withAnnotation(nnapiInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder gpuInfoBuilder = FieldDescriptor.of("gpuInfo");
        final TagBuilder gpuInfoBuilderTagBuilder = new TagBuilder();
        gpuInfoBuilderTagBuilder.setTag(3);
        gpuInfoField = gpuInfoBuilder.withAnnotation(gpuInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder pipelineIdentifierBuilder = FieldDescriptor.of("pipelineIdentifier");
        final TagBuilder pipelineIdentifierBuilderTagBuilder = new TagBuilder();
        pipelineIdentifierBuilderTagBuilder.setTag(4);
        pipelineIdentifierField = pipelineIdentifierBuilder.withAnnotation(pipelineIdentifierBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder acceptedConfigurationsBuilder = FieldDescriptor.of("acceptedConfigurations");
        final TagBuilder acceptedConfigurationsBuilderTagBuilder = new TagBuilder();
        acceptedConfigurationsBuilderTagBuilder.setTag(5);
        acceptedConfigurationsField = acceptedConfigurationsBuilder.withAnnotation(acceptedConfigurationsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder actionBuilder = FieldDescriptor.of("action");
        final TagBuilder actionBuilderTagBuilder = new TagBuilder();
        actionBuilderTagBuilder.setTag(6);
        actionField = actionBuilder.withAnnotation(actionBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder statusBuilder = FieldDescriptor.of("status");
        final TagBuilder statusBuilderTagBuilder = new TagBuilder();
        statusBuilderTagBuilder.setTag(7);
        statusField = statusBuilder.withAnnotation(statusBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder customErrorsBuilder = FieldDescriptor.of("customErrors");
        final TagBuilder customErrorsBuilderTagBuilder = new TagBuilder();
        customErrorsBuilderTagBuilder.setTag(8);
        customErrorsField = customErrorsBuilder.withAnnotation(customErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder benchmarkStatusBuilder = FieldDescriptor.of("benchmarkStatus");
        final TagBuilder benchmarkStatusBuilderTagBuilder = new TagBuilder();
        benchmarkStatusBuilderTagBuilder.setTag(9);
        benchmarkStatusField = benchmarkStatusBuilder.withAnnotation(benchmarkStatusBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder validationTestResultBuilder = FieldDescriptor.of("validationTestResult");
        final TagBuilder validationTestResultBuilderTagBuilder = new TagBuilder();
        validationTestResultBuilderTagBuilder.setTag(10);
        validationTestResultField = validationTestResultBuilder.withAnnotation(validationTestResultBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder timestampUsBuilder = FieldDescriptor.of("timestampUs");
        final TagBuilder timestampUsBuilderTagBuilder = new TagBuilder();
        timestampUsBuilderTagBuilder.setTag(11);
        timestampUsField = timestampUsBuilder.withAnnotation(timestampUsBuilderTagBuilder.build()).build();
        // elapsedUs takes the highest tag, 12.
        final FieldDescriptor.Builder elapsedUsBuilder = FieldDescriptor.of("elapsedUs");
        final TagBuilder elapsedUsBuilderTagBuilder = new TagBuilder();
        elapsedUsBuilderTagBuilder.setTag(12);
        elapsedUsField = elapsedUsBuilder.withAnnotation(elapsedUsBuilderTagBuilder.build()).build();
    }
}
