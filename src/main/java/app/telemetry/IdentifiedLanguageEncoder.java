/*
 * Supplies one shared ObjectEncoder that writes a single field, identifiedLanguage, numbered 1 and
 * built once in the static initializer.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class IdentifiedLanguageEncoder implements ObjectEncoder {
    /**
     * The one instance callers use; the private constructor stops others from being made.
     */
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final FieldDescriptor identifiedLanguageKey;

    static {
        // The name goes to the builder, and the number 1 is set on a FieldNumberProperty before
        // that property is built and attached, so encode needs no setup of its own.
        FieldDescriptor.Builder identifiedLanguageBuilder = FieldDescriptor.builder("identifiedLanguage");
        FieldNumberProperty identifiedLanguageNumber = new FieldNumberProperty();
        identifiedLanguageNumber.setNumber(1);
        identifiedLanguageKey = identifiedLanguageBuilder.withProperty(identifiedLanguageNumber.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-OptionsHolder object throws ClassCastException. Otherwise the holder's value is
        // added unchanged under field 1.
        OptionsHolder resultHolder = (OptionsHolder) obj;
        ((ObjectEncoderContext) obj2).add(identifiedLanguageKey, resultHolder.getValue());
    }
}
