/*
 * A singleton ObjectEncoder that takes a ModelDescriptor and an ObjectEncoderContext. Its static
 * initializer creates INSTANCE, then builds four field descriptors: name, type, version and
 * featureLevel. Their FieldBuilder properties carry tags 1 through 4, in that order.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelDescriptorEncoder implements ObjectEncoder {
    static final ModelDescriptorEncoder INSTANCE;

    static {
        INSTANCE = new ModelDescriptorEncoder();
        // Each FieldBuilder has tag() called before build(), and each descriptor uses a new one,
        // so tags stay tied to their own descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("type");
        FieldBuilder fb2 = new FieldBuilder();
        fb2.tag(2);
        builder2.withProperty(fb2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("version");
        FieldBuilder fb3 = new FieldBuilder();
        fb3.tag(3);
        builder3.withProperty(fb3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("featureLevel");
        FieldBuilder fb4 = new FieldBuilder();
        fb4.tag(4);
        builder4.withProperty(fb4.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the shared encoder.
     */
    private ModelDescriptorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // An argument of any other type fails these casts.
        ModelDescriptor descriptor = (ModelDescriptor) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
