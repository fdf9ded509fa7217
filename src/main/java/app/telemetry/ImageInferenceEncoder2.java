/*
 * Supplies one shared ObjectEncoder for ModelDownloadEvent3 values, paired with an
 * ObjectEncoderContext at encode time. Its three descriptors are built once in the static
 * initializer as inferenceCommonLogEvent 1, options 2 and imageInfo 3. InferenceEventEncoder3 and
 * ModelEventEncoder use the same names and numbers.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageInferenceEncoder2 implements ObjectEncoder {
    /**
     * The one instance callers use; the constructor is private.
     */
    static final ImageInferenceEncoder2 INSTANCE = new ImageInferenceEncoder2();
    private static final FieldDescriptor commonLogEventKey;
    private static final FieldDescriptor imageInfoKey;
    private static final FieldDescriptor optionsKey;

    static {
        // The name given to the builder is inferenceCommonLogEvent, longer than the Java field
        // commonLogEventKey; the descriptor holds the builder's string, not the field name.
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

    private ImageInferenceEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelDownloadEvent3 modelDownloadEvent = (ModelDownloadEvent3) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
