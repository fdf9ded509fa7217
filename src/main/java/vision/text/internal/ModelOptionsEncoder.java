/*
 * A singleton Firebase ObjectEncoder for ModelOptions. Its static block builds descriptors for
 * maxResults and modelType, numbered 1 and 2 through FieldBuilder. Its encode method casts both
 * arguments and then throws.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder {
    /**
     * This is the single shared instance, because the private constructor allows no others.
     */
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    // The descriptors are built but not kept.
    static {
        // maxResults gets number 1 and modelType gets number 2, in declaration order.
        FieldDescriptor.Builder of = FieldDescriptor.builder("maxResults");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setNumber(1);
        of.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("modelType");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(2);
        of2.withProperty(fieldBuilder2.build()).build();
    }

    private ModelOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts run first, so wrong-typed arguments raise ClassCastException instead.
        ModelOptions modelOptions = (ModelOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
