package app.detector.logging;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Singleton encoder for TranslationOptions. sourceLanguage is tag 1 and targetLanguage is tag 2.
 */
final class TranslationOptionsEncoder implements ObjectEncoder {

        static final TranslationOptionsEncoder INSTANCE = new TranslationOptionsEncoder();

        private static final FieldDescriptor sourceLanguageField;
        private static final FieldDescriptor targetLanguageField;

        static {
            // Swapping these two tags would swap the languages in the encoded output.
            FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.of("sourceLanguage");
            ProtoTagBuilder sourceLanguageTag = new ProtoTagBuilder();
            sourceLanguageTag.setTag(1);
            sourceLanguageField = sourceLanguageBuilder.withProperty(sourceLanguageTag.build()).build();
            FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.of("targetLanguage");
            ProtoTagBuilder targetLanguageTag = new ProtoTagBuilder();
            targetLanguageTag.setTag(2);
            targetLanguageField = targetLanguageBuilder.withProperty(targetLanguageTag.build()).build();
        }

        private TranslationOptionsEncoder() {}

        @Override public final void encode(Object value, Object context) throws IOException {
            // Any value of another type fails here with ClassCastException.
            TranslationOptions obj = (TranslationOptions) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
    }
