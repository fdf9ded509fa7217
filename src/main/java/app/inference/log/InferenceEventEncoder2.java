/*
 * A singleton ObjectEncoder that takes a FirelogOptionsBase and an ObjectEncoderContext. The
 * static initializer creates INSTANCE and builds three descriptors, inferenceCommonLogEvent,
 * options and imageInfo, whose FieldBuilder properties carry tags 1, 2 and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder {
    static final InferenceEventEncoder2 INSTANCE;

    static {
        INSTANCE = new InferenceEventEncoder2();
        // Tag numbers follow the order of declaration, and each descriptor gets its own
        // FieldBuilder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldBuilder fb2 = new FieldBuilder();
        fb2.tag(2);
        builder2.withProperty(fb2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldBuilder fb3 = new FieldBuilder();
        fb3.tag(3);
        builder3.withProperty(fb3.build()).build();
    }

    /**
     * The constructor is private, leaving INSTANCE as the shared encoder.
     */
    private InferenceEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // An argument of any other type fails these casts with ClassCastException.
        FirelogOptionsBase logOptions = (FirelogOptionsBase) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
