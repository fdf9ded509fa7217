/*
 * Singleton ObjectEncoder for ValueHolderD that declares two descriptors, type tagged 1 and dims
 * tagged 2, created once when the class is first initialised.
 */
package app.detector.logging;

import java.io.IOException;

final class TensorShapeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block runs, so both descriptors are null during the private
     * constructor, which does not use them.
     */
    static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor typeField;
    private static final com.google.firebase.encoders.FieldDescriptor dimsField;

    private TensorShapeEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless obj is a ValueHolderD and obj2 is an
        // ObjectEncoderContext.
        ValueHolderD valueHolderD = (ValueHolderD) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("type");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        typeField = keyBuilder.withProperty(tagBuilder.build()).build();
        // dims gets its own TagBuilder, so its tag, 2, is set independently of the tag for type.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("dims");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        dimsField = keyBuilder2.withProperty(tagBuilder2.build()).build();
    }
}
