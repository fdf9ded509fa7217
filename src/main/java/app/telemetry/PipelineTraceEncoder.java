/*
 * Defines a Firebase ObjectEncoder for ModelOptionsEvent values with twelve field descriptors.
 * They cover device, NNAPI and GPU info, a pipeline identifier, accepted configurations, an
 * action, a status, custom errors, a benchmark status, a validation test result, a timestamp and
 * an elapsed time. The static initializer builds every descriptor once, numbering them 1 to 12 in
 * declaration order. The private constructor leaves INSTANCE as the only object, shared by all
 * callers. encode receives the value and an ObjectEncoderContext as plain Objects and casts both
 * before any use.
 */
package app.telemetry;

import java.io.IOException;

final class PipelineTraceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * INSTANCE is built before the static block assigns the twelve descriptors, so the constructor
     * runs while they are all null; keeping it empty keeps that order harmless.
     */
    static final PipelineTraceEncoder INSTANCE = new PipelineTraceEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor deviceInfoDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor nnapiInfoDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor gpuInfoDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor pipelineIdentifierDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor acceptedConfigurationsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor actionDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor statusDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor customErrorsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor benchmarkStatusDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor validationTestResultDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor timestampUsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor elapsedUsDescriptor;

    static {
        // Every descriptor follows the same steps: start a builder with the field name, create a
        // FieldNumberProperty, set its integer, then attach the built property and build the
        // descriptor. deviceInfo, nnapiInfo and gpuInfo take 1 to 3.
        com.google.firebase.encoders.FieldDescriptor.Builder deviceInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("deviceInfo");
        FieldNumberProperty deviceInfoNumber = new FieldNumberProperty();
        deviceInfoNumber.setValue(1);
        deviceInfoDescriptor = deviceInfoBuilder.withProperty(deviceInfoNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder nnapiInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("nnapiInfo");
        FieldNumberProperty nnapiInfoNumber = new FieldNumberProperty();
        nnapiInfoNumber.setValue(2);
        nnapiInfoDescriptor = nnapiInfoBuilder.withProperty(nnapiInfoNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder gpuInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("gpuInfo");
        FieldNumberProperty gpuInfoNumber = new FieldNumberProperty();
        gpuInfoNumber.setValue(3);
        gpuInfoDescriptor = gpuInfoBuilder.withProperty(gpuInfoNumber.build()).build();

        // pipelineIdentifier takes 4 and acceptedConfigurations 5, directly after the three info
        // fields.
        com.google.firebase.encoders.FieldDescriptor.Builder pipelineIdentifierBuilder = com.google.firebase.encoders.FieldDescriptor.builder("pipelineIdentifier");
        FieldNumberProperty pipelineIdentifierNumber = new FieldNumberProperty();
        pipelineIdentifierNumber.setValue(4);
        pipelineIdentifierDescriptor = pipelineIdentifierBuilder.withProperty(pipelineIdentifierNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder acceptedConfigurationsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("acceptedConfigurations");
        FieldNumberProperty acceptedConfigurationsNumber = new FieldNumberProperty();
        acceptedConfigurationsNumber.setValue(5);
        acceptedConfigurationsDescriptor = acceptedConfigurationsBuilder.withProperty(acceptedConfigurationsNumber.build()).build();

        // action, status and customErrors take 6, 7 and 8 in turn.
        com.google.firebase.encoders.FieldDescriptor.Builder actionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("action");
        FieldNumberProperty actionNumber = new FieldNumberProperty();
        actionNumber.setValue(6);
        actionDescriptor = actionBuilder.withProperty(actionNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder statusBuilder = com.google.firebase.encoders.FieldDescriptor.builder("status");
        FieldNumberProperty statusNumber = new FieldNumberProperty();
        statusNumber.setValue(7);
        statusDescriptor = statusBuilder.withProperty(statusNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder customErrorsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("customErrors");
        FieldNumberProperty customErrorsNumber = new FieldNumberProperty();
        customErrorsNumber.setValue(8);
        customErrorsDescriptor = customErrorsBuilder.withProperty(customErrorsNumber.build()).build();

        // benchmarkStatus takes 9 and validationTestResult 10, the last two fields before the time
        // fields.
        com.google.firebase.encoders.FieldDescriptor.Builder benchmarkStatusBuilder = com.google.firebase.encoders.FieldDescriptor.builder("benchmarkStatus");
        FieldNumberProperty benchmarkStatusNumber = new FieldNumberProperty();
        benchmarkStatusNumber.setValue(9);
        benchmarkStatusDescriptor = benchmarkStatusBuilder.withProperty(benchmarkStatusNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder validationTestResultBuilder = com.google.firebase.encoders.FieldDescriptor.builder("validationTestResult");
        FieldNumberProperty validationTestResultNumber = new FieldNumberProperty();
        validationTestResultNumber.setValue(10);
        validationTestResultDescriptor = validationTestResultBuilder.withProperty(validationTestResultNumber.build()).build();

        // timestampUs takes 11 and elapsedUs 12; a field added after them would take 13 so no
        // number repeats.
        com.google.firebase.encoders.FieldDescriptor.Builder timestampUsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("timestampUs");
        FieldNumberProperty timestampUsNumber = new FieldNumberProperty();
        timestampUsNumber.setValue(11);
        timestampUsDescriptor = timestampUsBuilder.withProperty(timestampUsNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder elapsedUsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("elapsedUs");
        FieldNumberProperty elapsedUsNumber = new FieldNumberProperty();
        elapsedUsNumber.setValue(12);
        elapsedUsDescriptor = elapsedUsBuilder.withProperty(elapsedUsNumber.build()).build();
    }

    /**
     * Private, so the shared INSTANCE is the only object of this class, and it holds no
     * per-instance state.
     */
    private PipelineTraceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a ModelOptionsEvent fails this cast with ClassCastException, as does
        // a context of the wrong type on the next line.
        ModelOptionsEvent modelOptionsEvent = (ModelOptionsEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
