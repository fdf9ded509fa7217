package app.detector.logging;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for ModelResult. Only INSTANCE exists, since the constructor is private.
 */
final class ModelResultEncoder implements ObjectEncoder {
    static final ModelResultEncoder INSTANCE = new ModelResultEncoder();
    /**
     * Tags 1 to 3 follow declaration order: modelType, isSuccessful, modelName.
     */
    private static final FieldDescriptor modelTypeField;
    private static final FieldDescriptor isSuccessfulField;
    private static final FieldDescriptor modelNameField;

    private ModelResultEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Arguments that are not a ModelResult throw ClassCastException here, while null passes
        // the cast.
        ModelResult result = (ModelResult) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Runs once at class load and fixes each name-to-tag pairing.
        final FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.of("modelType");
        final TagBuilder modelTypeBuilderTagBuilder = new TagBuilder();
        modelTypeBuilderTagBuilder.setTag(1);
        modelTypeField = modelTypeBuilder.withAnnotation(modelTypeBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.of("isSuccessful");
        final TagBuilder isSuccessfulBuilderTagBuilder = new TagBuilder();
        isSuccessfulBuilderTagBuilder.setTag(2);
        isSuccessfulField = isSuccessfulBuilder.withAnnotation(isSuccessfulBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.of("modelName");
        final TagBuilder modelNameBuilderTagBuilder = new TagBuilder();
        modelNameBuilderTagBuilder.setTag(3);
        modelNameField = modelNameBuilder.withAnnotation(modelNameBuilderTagBuilder.build()).build();
    }
}
