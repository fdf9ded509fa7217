/*
 * Describes an ImageOptionsEvent for encoding with the same three field names and tags as
 * ImageInferenceEncoder: inferenceCommonLogEvent 1, options 2, imageInfo 3. The descriptors are
 * static finals set once at class load, so INSTANCE holds no per-call state.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageOptionsEncoder implements ObjectEncoder {
    static final ImageOptionsEncoder INSTANCE = new ImageOptionsEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;

    static {
        // Each field takes a builder, a fresh TagBuilder set to its number, and one build of each.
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

    private ImageOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object. The casts throw ClassCastException on any other type,
        // while null passes through.
        ImageOptionsEvent imageOptionsEvent = (ImageOptionsEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
