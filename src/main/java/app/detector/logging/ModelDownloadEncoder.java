/*
 * Holds one shared Firebase ObjectEncoder for ModelDownloadOptions values, along with four static
 * field descriptors. The static initializer builds each descriptor from its name and attaches the
 * result of a new TagBuilder. The tags are numbered 1 to 4: modelInfo, initialDownloadConditions,
 * updateDownloadConditions, then isModelUpdateEnabled.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelDownloadEncoder implements ObjectEncoder {
    /**
     * This is the sole instance, because the constructor is private. It is created before the
     * static block runs, and the constructor reads none of the descriptors.
     */
    static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();
    private static final FieldDescriptor modelInfoField;
    private static final FieldDescriptor initialDownloadConditionsField;
    private static final FieldDescriptor updateDownloadConditionsField;
    private static final FieldDescriptor isModelUpdateEnabledField;

    private ModelDownloadEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Both casts run first, so an argument of any other type ends the call with a
        // ClassCastException.
        ModelDownloadOptions options = (ModelDownloadOptions) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // The descriptors are built in the same order as they are declared. Each one pairs a name
        // with a tag from its own TagBuilder, so the two download-condition fields stay apart as
        // tags 2 and 3.
        final FieldDescriptor.Builder modelInfoBuilder = FieldDescriptor.builder("modelInfo");
        final TagBuilder modelInfoBuilderTagBuilder = new TagBuilder();
        modelInfoBuilderTagBuilder.setTag(1);
        modelInfoField = modelInfoBuilder.withProperty(modelInfoBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder initialDownloadConditionsBuilder = FieldDescriptor.builder("initialDownloadConditions");
        final TagBuilder initialDownloadConditionsBuilderTagBuilder = new TagBuilder();
        initialDownloadConditionsBuilderTagBuilder.setTag(2);
        initialDownloadConditionsField = initialDownloadConditionsBuilder.withProperty(initialDownloadConditionsBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder updateDownloadConditionsBuilder = FieldDescriptor.builder("updateDownloadConditions");
        final TagBuilder updateDownloadConditionsBuilderTagBuilder = new TagBuilder();
        updateDownloadConditionsBuilderTagBuilder.setTag(3);
        updateDownloadConditionsField = updateDownloadConditionsBuilder.withProperty(updateDownloadConditionsBuilderTagBuilder.build()).build();
        // isModelUpdateEnabled closes the sequence at 4. Any added field needs a number that is
        // not yet used.
        final FieldDescriptor.Builder isModelUpdateEnabledBuilder = FieldDescriptor.builder("isModelUpdateEnabled");
        final TagBuilder isModelUpdateEnabledBuilderTagBuilder = new TagBuilder();
        isModelUpdateEnabledBuilderTagBuilder.setTag(4);
        isModelUpdateEnabledField = isModelUpdateEnabledBuilder.withProperty(isModelUpdateEnabledBuilderTagBuilder.build()).build();
    }
}
