/*
 * Supplies one shared ObjectEncoder for ModelInfoEvent2 values, paired with an
 * ObjectEncoderContext at encode time. Three descriptors are built once in the static initializer,
 * with the same names and numbers as ImageInferenceEncoder2: inferenceCommonLogEvent 1, options 2,
 * imageInfo 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelEventEncoder implements ObjectEncoder {
    /**
     * The one instance callers use; the constructor is private.
     */
    static final ModelEventEncoder INSTANCE = new ModelEventEncoder();
    private static final FieldDescriptor commonLogEventKey;
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor optionsKey;

    static {
        // The builder gets the name inferenceCommonLogEvent while the Java field is
        // commonLogEventKey; the descriptor carries the builder's string, and its number 1 is set
        // before build().
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty commonLogEventNumber = new FieldNumberProperty();
        commonLogEventNumber.setNumber(1);
        commonLogEventKey = commonLogEventBuilder.withProperty(commonLogEventNumber.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldNumberProperty optionsNumber = new FieldNumberProperty();
        optionsNumber.setNumber(2);
        optionsKey = optionsBuilder.withProperty(optionsNumber.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoNumber = new FieldNumberProperty();
        imageInfoNumber.setNumber(3);
        imageInfoKey = imageInfoBuilder.withProperty(imageInfoNumber.build()).build();
    }

    private ModelEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelInfoEvent2 modelInfoEvent2 = (ModelInfoEvent2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
