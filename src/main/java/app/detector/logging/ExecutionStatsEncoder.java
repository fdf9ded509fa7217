/*
 * Holds one shared Firebase ObjectEncoder for ExecutionStats values, together with seven static
 * field descriptors from durationMs to httpResponseCode. The static initializer creates each
 * descriptor from its field name and attaches the result of a fresh TagBuilder whose number is set
 * from 1 to 7 in declaration order. No two descriptors in this encoder share a number.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ExecutionStatsEncoder implements ObjectEncoder {
    /**
     * This is the single shared instance, because the constructor is private. Its initialization
     * comes before the static block, which works because the constructor reads no descriptor.
     */
    static final ExecutionStatsEncoder INSTANCE = new ExecutionStatsEncoder();
    /**
     * Each descriptor is static final and gets exactly one assignment in the static initializer.
     * handledErrors, partiallyHandledErrors and unhandledErrors sit at tags 2, 3 and 4.
     */
    private static final FieldDescriptor durationMsField;
    private static final FieldDescriptor handledErrorsField;
    private static final FieldDescriptor partiallyHandledErrorsField;
    private static final FieldDescriptor unhandledErrorsField;
    private static final FieldDescriptor modelNamespaceField;
    private static final FieldDescriptor delegateFilterField;
    private static final FieldDescriptor httpResponseCodeField;

    private ExecutionStatsEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // The casts come first, so a value that is not an ExecutionStats, or a context that is not
        // an ObjectEncoderContext, raises a ClassCastException.
        ExecutionStats stats = (ExecutionStats) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // The name, builder, tag and assignment steps repeat for every field. For example,
        // durationMs is tagged 1 and httpResponseCode is tagged 7.
        final FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        final TagBuilder durationMsBuilderTagBuilder = new TagBuilder();
        durationMsBuilderTagBuilder.setTag(1);
        durationMsField = durationMsBuilder.withProperty(durationMsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
        final TagBuilder handledErrorsBuilderTagBuilder = new TagBuilder();
        handledErrorsBuilderTagBuilder.setTag(2);
        handledErrorsField = handledErrorsBuilder.withProperty(handledErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
        final TagBuilder partiallyHandledErrorsBuilderTagBuilder = new TagBuilder();
        partiallyHandledErrorsBuilderTagBuilder.setTag(3);
        partiallyHandledErrorsField = partiallyHandledErrorsBuilder.withProperty(partiallyHandledErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
        final TagBuilder unhandledErrorsBuilderTagBuilder = new TagBuilder();
        unhandledErrorsBuilderTagBuilder.setTag(4);
        unhandledErrorsField = unhandledErrorsBuilder.withProperty(unhandledErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder modelNamespaceBuilder = FieldDescriptor.builder("modelNamespace");
        final TagBuilder modelNamespaceBuilderTagBuilder = new TagBuilder();
        modelNamespaceBuilderTagBuilder.setTag(5);
        modelNamespaceField = modelNamespaceBuilder.withProperty(modelNamespaceBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder delegateFilterBuilder = FieldDescriptor.builder("delegateFilter");
        final TagBuilder delegateFilterBuilderTagBuilder = new TagBuilder();
        delegateFilterBuilderTagBuilder.setTag(6);
        delegateFilterField = delegateFilterBuilder.withProperty(delegateFilterBuilderTagBuilder.build()).build();
        // httpResponseCode ends the sequence at 7. The tags stay distinct only while any new field
        // takes an unused number.
        final FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
        final TagBuilder httpResponseCodeBuilderTagBuilder = new TagBuilder();
        httpResponseCodeBuilderTagBuilder.setTag(7);
        httpResponseCodeField = httpResponseCodeBuilder.withProperty(httpResponseCodeBuilderTagBuilder.build()).build();
    }
}
