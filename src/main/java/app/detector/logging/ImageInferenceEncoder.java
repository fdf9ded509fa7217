/*
 * Lays out an ImageInferenceOptions for encoding as three fields: inferenceCommonLogEvent 1,
 * options 2 and imageInfo 3. Descriptors are built once in the static initializer, and callers in
 * the package use the shared INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageInferenceEncoder implements ObjectEncoder {
    static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;

    static {
        // Each descriptor comes from a builder named after the field plus a property built from a
        // TagBuilder holding the number. A fresh TagBuilder is used per field.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder inferenceCommonLogEventTag = new TagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(2);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private ImageInferenceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts the untyped arguments; an object of another type raises ClassCastException.
        ImageInferenceOptions imageInferenceOptions = (ImageInferenceOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
