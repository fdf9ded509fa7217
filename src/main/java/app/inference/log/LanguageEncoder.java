/*
 * A singleton ObjectEncoder that takes an IdentifiedLanguage and an ObjectEncoderContext. Its
 * static initializer creates INSTANCE and builds one field descriptor, identifiedLanguage, whose
 * FieldBuilder property carries tag 1.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageEncoder implements ObjectEncoder {
    static final LanguageEncoder INSTANCE;

    static {
        INSTANCE = new LanguageEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the shared encoder.
     */
    private LanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
