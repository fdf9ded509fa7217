/*
 * Holds one shared ObjectEncoder for IdentifiedLanguage values with two descriptors, confidence
 * numbered 1 and languageCode numbered 2. Both are built once in the static initializer and read
 * by every encode call.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageResultEncoder implements ObjectEncoder {
    /**
     * Only instance, since the constructor is private.
     */
    static final app.detector.logging.LanguageResultEncoder INSTANCE = new LanguageResultEncoder();
    private static final FieldDescriptor confidenceDescriptor;
    private static final FieldDescriptor languageCodeDescriptor;

    static {
        // Each field gets its own TagBuilder; confidence keeps number 1 and languageCode number 2.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("confidence");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        confidenceDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("languageCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        languageCodeDescriptor = builder2.withProperty(tagBuilder2.build()).build();
    }

    private LanguageResultEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Values other than IdentifiedLanguage fail this cast with ClassCastException.
        IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
