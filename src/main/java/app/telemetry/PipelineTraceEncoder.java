package app.telemetry;

import java.io.IOException;

/**
 * Encoder for a pipeline trace record with twelve fields, numbered 1 to 12 in declaration order.
 */
final class PipelineTraceEncoder implements encoding.ObjectEncoder {
    /**
     * Shared singleton; the private constructor keeps INSTANCE the only instance.
     */
    static final PipelineTraceEncoder INSTANCE = new PipelineTraceEncoder();
    private static final encoding.FieldDescriptor deviceInfoDescriptor;
    private static final encoding.FieldDescriptor nnapiInfoDescriptor;
    private static final encoding.FieldDescriptor gpuInfoDescriptor;
    private static final encoding.FieldDescriptor pipelineIdentifierDescriptor;
    private static final encoding.FieldDescriptor acceptedConfigurationsDescriptor;
    private static final encoding.FieldDescriptor actionDescriptor;
    private static final encoding.FieldDescriptor statusDescriptor;
    private static final encoding.FieldDescriptor customErrorsDescriptor;
    private static final encoding.FieldDescriptor benchmarkStatusDescriptor;
    private static final encoding.FieldDescriptor validationTestResultDescriptor;
    private static final encoding.FieldDescriptor timestampUsDescriptor;
    private static final encoding.FieldDescriptor elapsedUsDescriptor;

    static {
        // Every descriptor is built once, when the class initializes, pairing a name with a field
        // number. The number tags the field in encoded output, so renumbering an existing field
        // makes new records disagree with ones already written. Numbers run consecutively:
        // deviceInfo, nnapiInfo and gpuInfo take 1 to 3; pipelineIdentifier and
        // acceptedConfigurations take 4 and 5; action, status and customErrors take 6 to 8;
        // benchmarkStatus and validationTestResult take 9 and 10; timestampUs and elapsedUs take
        // 11 and 12. A new field needs a number above 12, or any number not yet used, so that none
        // repeats.
        encoding.FieldDescriptor.Builder deviceInfoBuilder = encoding.FieldDescriptor.builder("deviceInfo");
        FieldNumberProperty deviceInfoNumber = new FieldNumberProperty();
        deviceInfoNumber.setValue(1);
        deviceInfoDescriptor = deviceInfoBuilder.withProperty(deviceInfoNumber.build()).build();

        encoding.FieldDescriptor.Builder nnapiInfoBuilder = encoding.FieldDescriptor.builder("nnapiInfo");
        FieldNumberProperty nnapiInfoNumber = new FieldNumberProperty();
        nnapiInfoNumber.setValue(2);
        nnapiInfoDescriptor = nnapiInfoBuilder.withProperty(nnapiInfoNumber.build()).build();

        encoding.FieldDescriptor.Builder gpuInfoBuilder = encoding.FieldDescriptor.builder("gpuInfo");
        FieldNumberProperty gpuInfoNumber = new FieldNumberProperty();
        gpuInfoNumber.setValue(3);
        gpuInfoDescriptor = gpuInfoBuilder.withProperty(gpuInfoNumber.build()).build();

        encoding.FieldDescriptor.Builder pipelineIdentifierBuilder = encoding.FieldDescriptor.builder("pipelineIdentifier");
        FieldNumberProperty pipelineIdentifierNumber = new FieldNumberProperty();
        pipelineIdentifierNumber.setValue(4);
        pipelineIdentifierDescriptor = pipelineIdentifierBuilder.withProperty(pipelineIdentifierNumber.build()).build();

        encoding.FieldDescriptor.Builder acceptedConfigurationsBuilder = encoding.FieldDescriptor.builder("acceptedConfigurations");
        FieldNumberProperty acceptedConfigurationsNumber = new FieldNumberProperty();
        acceptedConfigurationsNumber.setValue(5);
        acceptedConfigurationsDescriptor = acceptedConfigurationsBuilder.withProperty(acceptedConfigurationsNumber.build()).build();

        encoding.FieldDescriptor.Builder actionBuilder = encoding.FieldDescriptor.builder("action");
        FieldNumberProperty actionNumber = new FieldNumberProperty();
        actionNumber.setValue(6);
        actionDescriptor = actionBuilder.withProperty(actionNumber.build()).build();

        encoding.FieldDescriptor.Builder statusBuilder = encoding.FieldDescriptor.builder("status");
        FieldNumberProperty statusNumber = new FieldNumberProperty();
        statusNumber.setValue(7);
        statusDescriptor = statusBuilder.withProperty(statusNumber.build()).build();

        encoding.FieldDescriptor.Builder customErrorsBuilder = encoding.FieldDescriptor.builder("customErrors");
        FieldNumberProperty customErrorsNumber = new FieldNumberProperty();
        customErrorsNumber.setValue(8);
        customErrorsDescriptor = customErrorsBuilder.withProperty(customErrorsNumber.build()).build();

        encoding.FieldDescriptor.Builder benchmarkStatusBuilder = encoding.FieldDescriptor.builder("benchmarkStatus");
        FieldNumberProperty benchmarkStatusNumber = new FieldNumberProperty();
        benchmarkStatusNumber.setValue(9);
        benchmarkStatusDescriptor = benchmarkStatusBuilder.withProperty(benchmarkStatusNumber.build()).build();

        encoding.FieldDescriptor.Builder validationTestResultBuilder = encoding.FieldDescriptor.builder("validationTestResult");
        FieldNumberProperty validationTestResultNumber = new FieldNumberProperty();
        validationTestResultNumber.setValue(10);
        validationTestResultDescriptor = validationTestResultBuilder.withProperty(validationTestResultNumber.build()).build();

        encoding.FieldDescriptor.Builder timestampUsBuilder = encoding.FieldDescriptor.builder("timestampUs");
        FieldNumberProperty timestampUsNumber = new FieldNumberProperty();
        timestampUsNumber.setValue(11);
        timestampUsDescriptor = timestampUsBuilder.withProperty(timestampUsNumber.build()).build();

        encoding.FieldDescriptor.Builder elapsedUsBuilder = encoding.FieldDescriptor.builder("elapsedUs");
        FieldNumberProperty elapsedUsNumber = new FieldNumberProperty();
        elapsedUsNumber.setValue(12);
        elapsedUsDescriptor = elapsedUsBuilder.withProperty(elapsedUsNumber.build()).build();
    }

    private PipelineTraceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelOptionsEvent modelOptionsEvent = (ModelOptionsEvent) obj;
        encoding.ObjectEncoderContext objectEncoderContext = (encoding.ObjectEncoderContext) obj2;
        throw null;
    }
}
