/*
 * Supplies one shared ObjectEncoder for ModelInferenceEvent values and five FieldDescriptor
 * constants, tagged 1 to 5 in declaration order. Each descriptor joins a field name with a tag
 * annotation from a fresh TagBuilder, and all of them, like INSTANCE, are fixed once by the static
 * initializer.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelInferenceEncoder implements ObjectEncoder {
    static final ModelInferenceEncoder INSTANCE;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS_DESCRIPTOR;
    private static final FieldDescriptor CONFIDENCE_THRESHOLD_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    /**
     * Private so INSTANCE stays the only encoder of this type.
     */
    private ModelInferenceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Raw ObjectEncoder means Object parameters; a value that is not a ModelInferenceEvent
        // fails with ClassCastException.
        ModelInferenceEvent modelInferenceEvent = (ModelInferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        ModelInferenceEncoder modelInferenceEncoder = new ModelInferenceEncoder();
        INSTANCE = modelInferenceEncoder;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = field;
        // options is tag 2 here but tag 4 in DetectionEventEncoder and tag 1 in TraceEventEncoder;
        // tags are local to each encoder.
        FieldDescriptor.Builder field2Descriptor = FieldDescriptor.builder("options");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        FieldDescriptor field2 = field2Descriptor.withProperty(tagBuilder2.build()).build();
        OPTIONS_DESCRIPTOR = field2;
        FieldDescriptor.Builder field3Descriptor = FieldDescriptor.builder("modelInitializationMs");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        FieldDescriptor field3 = field3Descriptor.withProperty(tagBuilder3.build()).build();
        MODEL_INITIALIZATION_MS_DESCRIPTOR = field3;
        FieldDescriptor.Builder field4Descriptor = FieldDescriptor.builder("confidenceThreshold");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        FieldDescriptor field4 = field4Descriptor.withProperty(tagBuilder4.build()).build();
        CONFIDENCE_THRESHOLD_DESCRIPTOR = field4;
        // imageInfo is tag 5 here and tag 3 in DetectionEventEncoder, another case where the same
        // name carries a different tag.
        FieldDescriptor.Builder field5Descriptor = FieldDescriptor.builder("imageInfo");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setTag(5);
        FieldDescriptor field5 = field5Descriptor.withProperty(tagBuilder5.build()).build();
        IMAGE_INFO_DESCRIPTOR = field5;
    }
}
