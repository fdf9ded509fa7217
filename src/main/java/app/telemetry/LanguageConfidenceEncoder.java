/*
 * Writes a LanguageResult into an ObjectEncoderContext as two fields, using descriptors built once
 * in the static initializer: confidence numbered 1 and languageCode numbered 2.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageConfidenceEncoder implements ObjectEncoder {
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final FieldDescriptor confidenceKey;
    private static final FieldDescriptor languageCodeKey;

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        FieldNumberProperty confidenceNumber = new FieldNumberProperty();
        confidenceNumber.setNumber(1);
        confidenceKey = confidenceBuilder.withProperty(confidenceNumber.build()).build();
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        FieldNumberProperty languageCodeNumber = new FieldNumberProperty();
        languageCodeNumber.setNumber(2);
        languageCodeKey = languageCodeBuilder.withProperty(languageCodeNumber.build()).build();
    }

    private LanguageConfidenceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException if the arguments are not a LanguageResult and an
        // ObjectEncoderContext.
        LanguageResult languageResult = (LanguageResult) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Both getters are marked nullable, so either value may reach the context as null; for
        // example, a result with confidence 0.9 and code en adds 0.9 under field 1, then en under
        // field 2.
        objectEncoderContext.add(confidenceKey, languageResult.getConfidence());
        objectEncoderContext.add(languageCodeKey, languageResult.getLanguageCode());
    }
}
