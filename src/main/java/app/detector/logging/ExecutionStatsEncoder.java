package app.detector.logging;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for ExecutionStats, used through the single INSTANCE. The private constructor prevents
 * any other instance.
 */
final class ExecutionStatsEncoder implements ObjectEncoder {
    static final ExecutionStatsEncoder INSTANCE = new ExecutionStatsEncoder();
    /**
     * Seven field descriptors, tagged 1 through 7 in the order they are declared here.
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
        // An argument of any other type fails here with ClassCastException and never reaches the
        // throw below. A null argument passes the cast.
        ExecutionStats stats = (ExecutionStats) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Descriptors are built once, when the class loads. Each pairs the field name with a tag
        // annotation from a fresh TagBuilder. Every static final descriptor must be assigned
        // exactly once in this block, or the class does not compile.
        final FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.of("durationMs");
        final TagBuilder durationMsBuilderTagBuilder = new TagBuilder();
        durationMsBuilderTagBuilder.setTag(1);
        durationMsField = durationMsBuilder.withAnnotation(durationMsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.of("handledErrors");
        final TagBuilder handledErrorsBuilderTagBuilder = new TagBuilder();
        handledErrorsBuilderTagBuilder.setTag(2);
        handledErrorsField = handledErrorsBuilder.withAnnotation(handledErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.of("partiallyHandledErrors");
        final TagBuilder partiallyHandledErrorsBuilderTagBuilder = new TagBuilder();
        partiallyHandledErrorsBuilderTagBuilder.setTag(3);
        partiallyHandledErrorsField = partiallyHandledErrorsBuilder.withAnnotation(partiallyHandledErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.of("unhandledErrors");
        final TagBuilder unhandledErrorsBuilderTagBuilder = new TagBuilder();
        unhandledErrorsBuilderTagBuilder.setTag(4);
        unhandledErrorsField = unhandledErrorsBuilder.withAnnotation(unhandledErrorsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder modelNamespaceBuilder = FieldDescriptor.of("modelNamespace");
        final TagBuilder modelNamespaceBuilderTagBuilder = new TagBuilder();
        modelNamespaceBuilderTagBuilder.setTag(5);
        modelNamespaceField = modelNamespaceBuilder.withAnnotation(modelNamespaceBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder delegateFilterBuilder = FieldDescriptor.of("delegateFilter");
        final TagBuilder delegateFilterBuilderTagBuilder = new TagBuilder();
        delegateFilterBuilderTagBuilder.setTag(6);
        delegateFilterField = delegateFilterBuilder.withAnnotation(delegateFilterBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.of("httpResponseCode");
        final TagBuilder httpResponseCodeBuilderTagBuilder = new TagBuilder();
        // httpResponseCode holds the highest tag, 7.
        httpResponseCodeBuilderTagBuilder.setTag(7);
        httpResponseCodeField = httpResponseCodeBuilder.withAnnotation(httpResponseCodeBuilderTagBuilder.build()).build();
    }
}
