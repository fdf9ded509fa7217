/*
 * A singleton ObjectEncoder that takes a LanguagesRecord and an ObjectEncoderContext. Its static
 * initializer creates INSTANCE and builds one field descriptor, identifiedLanguages, whose
 * FieldBuilder property carries tag 1.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguagesEncoder implements ObjectEncoder {
    static final LanguagesEncoder INSTANCE;

    static {
        INSTANCE = new LanguagesEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the shared encoder.
     */
    private LanguagesEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        LanguagesRecord languagesRecord = (LanguagesRecord) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
