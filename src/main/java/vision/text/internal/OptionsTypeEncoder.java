/*
 * Encoder declared for OptionsTypeData. Its static initializer builds a single descriptor,
 * optionsType, numbered 1. encode casts its input and context to their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link OptionsTypeData}.
 */
final class OptionsTypeEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    // Builds the field descriptor with its protobuf tag.
    static {
        FieldDescriptor.Builder optionsTypeBuilder = FieldDescriptor.builder("optionsType");
        FieldBuilder optionsTypeTag = new FieldBuilder();
        optionsTypeTag.setNumber(1);
        optionsTypeBuilder.withProperty(optionsTypeTag.build()).build();
    }

    @Override
    public final void encode(Object optionsType, Object context) throws IOException {
        // A value of another class raises ClassCastException at this cast.
        OptionsTypeData optionsTypeData = (OptionsTypeData) optionsType;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private OptionsTypeEncoder() {
    }
}
