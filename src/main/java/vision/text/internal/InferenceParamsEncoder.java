/*
 * Encoder declared for InferenceParamsData. Its static initializer builds the same three names and
 * numbers as InferenceCommonLogEventEncoder: inferenceCommonLogEvent 1, options 2 and imageInfo 3.
 * encode casts the event and the context to their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link InferenceParamsData}.
 */
final class InferenceParamsEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private.
     */
    static final InferenceParamsEncoder INSTANCE = new InferenceParamsEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each descriptor gets its own FieldBuilder, so the numbers 1, 2 and 3 stay distinct.
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldBuilder commonLogEventTag = new FieldBuilder();
        commonLogEventTag.setNumber(1);
        commonLogEventBuilder.withProperty(commonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldBuilder optionsTag = new FieldBuilder();
        optionsTag.setNumber(2);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldBuilder imageInfoTag = new FieldBuilder();
        imageInfoTag.setNumber(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object paramsEvent, Object context) throws IOException {
        // A wrong input type raises ClassCastException at this cast.
        InferenceParamsData paramsEventData = (InferenceParamsData) paramsEvent;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private InferenceParamsEncoder() {
    }
}
