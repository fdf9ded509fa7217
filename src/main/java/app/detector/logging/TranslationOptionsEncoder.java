/*
 * Gives the Firebase encoders library the layout of TranslationOptions: sourceLanguage tagged 1
 * and targetLanguage tagged 2. The two static FieldDescriptor objects are built once at class
 * initialisation and used through the single INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class TranslationOptionsEncoder implements ObjectEncoder {

        /**
         * Created before the static block runs, so the private constructor must not read the
         * descriptors.
         */
        static final TranslationOptionsEncoder INSTANCE = new TranslationOptionsEncoder();

        private static final FieldDescriptor sourceLanguageField;
        private static final FieldDescriptor targetLanguageField;

        static {
            FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
            TagBuilder sourceLanguageTag = new TagBuilder();
            sourceLanguageTag.setTag(1);
            sourceLanguageField = sourceLanguageBuilder.withProperty(sourceLanguageTag.build()).build();
            FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
            TagBuilder targetLanguageTag = new TagBuilder();
            targetLanguageTag.setTag(2);
            targetLanguageField = targetLanguageBuilder.withProperty(targetLanguageTag.build()).build();
        }

        private TranslationOptionsEncoder() {}

        @Override public final void encode(Object value, Object context) throws IOException {
            // value must be a TranslationOptions and context an ObjectEncoderContext, or these
            // casts throw ClassCastException.
            TranslationOptions obj = (TranslationOptions) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
    }
