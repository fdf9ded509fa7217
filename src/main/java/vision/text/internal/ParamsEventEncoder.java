/*
 * Encoder declared for ParamsEventData. Its static initializer builds descriptors for
 * inferenceCommonLogEvent numbered 1, params numbered 2 and imageInfo numbered 3. This matches
 * InferenceParamsEncoder except that number 2 is named params rather than options. encode casts
 * its arguments to their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link ParamsEventData}.
 */
final class ParamsEventEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private.
     */
    static final ParamsEventEncoder INSTANCE = new ParamsEventEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldBuilder commonLogEventTag = new FieldBuilder();
        commonLogEventTag.setNumber(1);
        commonLogEventBuilder.withProperty(commonLogEventTag.build()).build();
        // Number 2 is named params here, where the sibling encoders use options.
        FieldDescriptor.Builder paramsBuilder = FieldDescriptor.builder("params");
        FieldBuilder paramsTag = new FieldBuilder();
        paramsTag.setNumber(2);
        paramsBuilder.withProperty(paramsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldBuilder imageInfoTag = new FieldBuilder();
        imageInfoTag.setNumber(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object paramsEvent, Object context) throws IOException {
        // Both casts run first, so a wrong argument type raises ClassCastException.
        ParamsEventData paramsEventData = (ParamsEventData) paramsEvent;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private ParamsEventEncoder() {
    }
}
