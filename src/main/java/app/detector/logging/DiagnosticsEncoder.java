/*
 * Holds one shared Firebase ObjectEncoder for DiagnosticsEvent values, along with twelve static
 * field descriptors running from deviceInfo to elapsedUs. The static initializer builds every
 * descriptor the same way. It starts a FieldDescriptor builder with the field name, sets a number
 * on a new TagBuilder, attaches that builder's result with withProperty, and then builds. The
 * numbers run from 1 to 12 in declaration order, so each descriptor carries a tag that no other
 * field in this encoder uses.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DiagnosticsEncoder implements ObjectEncoder {
    /**
     * This is the only instance, since the constructor is private and callers share this object.
     * It is initialized before the static block because it comes first in the text. That order
     * works only because the constructor reads none of the descriptor fields.
     */
    static final DiagnosticsEncoder INSTANCE = new DiagnosticsEncoder();
    /**
     * Each descriptor is static final and is assigned exactly once in the static initializer
     * below. Leaving one unassigned there would stop compilation, and changing its name string or
     * number changes the name or tag the descriptor carries.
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
    private static final FieldDescriptor timestampUsField;
    private static final FieldDescriptor elapsedUsField;

    private DiagnosticsEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // The casts run first, so an argument of any other type ends the call with a
        // ClassCastException. The raw ObjectEncoder type passes both arguments in as plain Object.
        DiagnosticsEvent event = (DiagnosticsEvent) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Every field gets its own TagBuilder instead of sharing one, so each tag number is set in
        // isolation. For example, deviceInfo gets 1, gpuInfo 3, and status 7.
        final FieldDescriptor.Builder deviceInfoBuilder = FieldDescriptor.builder("deviceInfo");
        final TagBuilder deviceInfoBuilderTagBuilder = new TagBuilder();
        deviceInfoBuilderTagBuilder.setTag(1);
        deviceInfoField = deviceInfoBuilder.withProperty(deviceInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder nnapiInfoBuilder = FieldDescriptor.builder("nnapiInfo");
        final TagBuilder nnapiInfoBuilderTagBuilder = new TagBuilder();
        nnapiInfoBuilderTagBuilder.setTag(2);
        nnapiInfoField = nnapiInfoBuilder.withProperty(nnapiInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder gpuInfoBuilder = FieldDescriptor.builder("gpuInfo");
        final TagBuilder gpuInfoBuilderTagBuilder = new TagBuilder();
        gpuInfoBuilderTagBuilder.setTag(3);
        gpuInfoField = gpuInfoBuilder.withProperty(gpuInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder pipelineIdentifierBuilder = FieldDescriptor.builder("pipelineIdentifier");
        final TagBuilder pipelineIdentifierBuilderTagBuilder = new TagBuilder();
        pipelineIdentifierBuilderTagBuilder.setTag(4);
        pipelineIdentifierField = pipelineIdentifierBuilder.withProperty(pipelineIdentifierBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder acceptedConfigurationsBuilder = FieldDescriptor.builder("acceptedConfigurations");
        final TagBuilder acceptedConfigurationsBuilderTagBuilder = new TagBuilder();
        acceptedConfigurationsBuilderTagBuilder.setTag(5);
        acceptedConfigurationsField = acceptedConfigurationsBuilder.withProperty(acceptedConfigurationsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder actionBuilder = FieldDescriptor.builder("action");
        final TagBuilder actionBuilderTagBuilder = new TagBuilder();
        actionBuilderTagBuilder.setTag(6);
        actionField = actionBuilder.withProperty(actionBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder statusBuilder = FieldDescriptor.builder("status");
        final TagBuilder statusBuilderTagBuilder = new TagBuilder();
        statusBuilderTagBuilder.setTag(7);
        statusField = statusBuilder.withProperty(statusBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder customErrorsBuilder = FieldDescriptor.builder("customErrors");
        final TagBuilder customErrorsBuilderTagBuilder = new TagBuilder();
        customErrorsBuilderTagBuilder.setTag(8);
        customErrorsField = customErrorsBuilder.withProperty(customErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder benchmarkStatusBuilder = FieldDescriptor.builder("benchmarkStatus");
        final TagBuilder benchmarkStatusBuilderTagBuilder = new TagBuilder();
        benchmarkStatusBuilderTagBuilder.setTag(9);
        benchmarkStatusField = benchmarkStatusBuilder.withProperty(benchmarkStatusBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder validationTestResultBuilder = FieldDescriptor.builder("validationTestResult");
        final TagBuilder validationTestResultBuilderTagBuilder = new TagBuilder();
        validationTestResultBuilderTagBuilder.setTag(10);
        validationTestResultField = validationTestResultBuilder.withProperty(validationTestResultBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder timestampUsBuilder = FieldDescriptor.builder("timestampUs");
        final TagBuilder timestampUsBuilderTagBuilder = new TagBuilder();
        timestampUsBuilderTagBuilder.setTag(11);
        timestampUsField = timestampUsBuilder.withProperty(timestampUsBuilderTagBuilder.build()).build();
        // elapsedUs takes 12, the highest tag here. Tags stay distinct only if any field added
        // later takes a number not already used, such as 13.
        final FieldDescriptor.Builder elapsedUsBuilder = FieldDescriptor.builder("elapsedUs");
        final TagBuilder elapsedUsBuilderTagBuilder = new TagBuilder();
        elapsedUsBuilderTagBuilder.setTag(12);
        elapsedUsField = elapsedUsBuilder.withProperty(elapsedUsBuilderTagBuilder.build()).build();
    }
}
