/*
 * A singleton Firebase ObjectEncoder whose encode method takes an EmptyPlaceholderE. Its static
 * block builds descriptors for options and errorCode, numbered 1 and 2 through FieldBuilder. Its
 * encode method casts both arguments and then throws.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsErrorEncoder implements ObjectEncoder {
    /**
     * This is the single shared instance, because the private constructor allows no others.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    // The descriptors are built but not kept.
    static {
        // options gets number 1 and errorCode gets number 2, in declaration order.
        FieldDescriptor.Builder of = FieldDescriptor.builder("options");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setNumber(1);
        of.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(2);
        of2.withProperty(fieldBuilder2.build()).build();
    }

    private OptionsErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The input must be an EmptyPlaceholderE, or the cast raises ClassCastException first.
        EmptyPlaceholderE emptyPlaceholderE = (EmptyPlaceholderE) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
