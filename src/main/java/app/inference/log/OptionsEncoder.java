package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * A singleton ObjectEncoder that takes an OptionsRecord and an ObjectEncoderContext. Its static
 * initializer creates INSTANCE and builds one field descriptor, options, whose FieldBuilder
 * property carries tag 1.
 */
final class OptionsEncoder implements ObjectEncoder {
    static final OptionsEncoder INSTANCE;

    static {
        INSTANCE = new OptionsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the shared encoder.
     */
    private OptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        OptionsRecord optionsRecord = (OptionsRecord) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
