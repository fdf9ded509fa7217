/*
 * Encodes LanguageEvent objects as a Firebase encoders ObjectEncoder through one shared INSTANCE,
 * which the private constructor keeps unique. The static block describes two fields, language
 * numbered 1 and errorCode numbered 2. encode casts its arguments to LanguageEvent and
 * ObjectEncoderContext, failing with ClassCastException on other types.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageEncoder implements ObjectEncoder {
    static final LanguageEncoder INSTANCE = new LanguageEncoder();

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptor.Builder language = FieldDescriptor.builder("language");
        FieldBuilder languageProperty = new FieldBuilder();
        languageProperty.setNumber(1);
        language.withProperty(languageProperty.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeProperty = new FieldBuilder();
        errorCodeProperty.setNumber(2);
        errorCode.withProperty(errorCodeProperty.build()).build();
    }

    private LanguageEncoder() {
    }

    @Override
    public final void encode(Object eventType, Object obj) throws IOException {
        LanguageEvent languageEvent = (LanguageEvent) eventType;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }
}
