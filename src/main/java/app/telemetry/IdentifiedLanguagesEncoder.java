/*
 * Encodes a LanguageList by writing its getLanguages() result under one "identifiedLanguages"
 * descriptor with tag 1, through a single shared instance.
 */
package app.telemetry;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final IdentifiedLanguagesEncoder INSTANCE;

    /**
     * Private; callers use INSTANCE.
     */
    private IdentifiedLanguagesEncoder() {

    }

    static {
        INSTANCE = new IdentifiedLanguagesEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0  = com.google.firebase.encoders.FieldDescriptor.builder("identifiedLanguages");
        FieldNumberProperty fieldNumber0     = new FieldNumberProperty();
        fieldNumber0.tag(1);
        IDENTIFIED_LANGUAGES                 = fieldBuilder0.withProperty(fieldNumber0.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor IDENTIFIED_LANGUAGES;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        LanguageList languagelist;
        // value must be a LanguageList and target an ObjectEncoderContext, or these casts throw
        // ClassCastException; the result of getLanguages is passed straight to add.
        languagelist = (LanguageList)value;
        ((com.google.firebase.encoders.ObjectEncoderContext)target).add(IDENTIFIED_LANGUAGES, languagelist.getLanguages());
    }
}
