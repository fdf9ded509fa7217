/*
 * Describes the layout of an InitializationEvent for the Firebase encoders library with five
 * static FieldDescriptor objects: detectorOptions, errorCode, totalInitializationMs,
 * loggingInitializationMs and otherErrors, tagged 1 to 5 in that order. They are built once during
 * class initialisation and shared by every call through the single INSTANCE, whose encode takes
 * the event and an ObjectEncoderContext.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InitializationEventEncoder implements ObjectEncoder {
        /**
         * Initialised before the static block, so the descriptors are still null while the
         * constructor runs; the constructor reads none of them.
         */
        static final InitializationEventEncoder INSTANCE = new InitializationEventEncoder();

        private static final FieldDescriptor detectorOptionsField;
        private static final FieldDescriptor errorCodeField;
        private static final FieldDescriptor totalInitializationMsField;
        private static final FieldDescriptor loggingInitializationMsField;
        private static final FieldDescriptor otherErrorsField;

        static {
            // Tags are chosen per encoder. In ColdCallEventEncoder errorCode is 1 and
            // detectorOptions is 4, while here detectorOptions is 1 and errorCode is 2.
            FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
            TagBuilder detectorOptionsTag = new TagBuilder();
            detectorOptionsTag.setTag(1);
            detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
            FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
            TagBuilder errorCodeTag = new TagBuilder();
            errorCodeTag.setTag(2);
            errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
            FieldDescriptor.Builder totalInitializationMsBuilder = FieldDescriptor.builder("totalInitializationMs");
            TagBuilder totalInitializationMsTag = new TagBuilder();
            totalInitializationMsTag.setTag(3);
            totalInitializationMsField = totalInitializationMsBuilder.withProperty(totalInitializationMsTag.build()).build();
            FieldDescriptor.Builder loggingInitializationMsBuilder = FieldDescriptor.builder("loggingInitializationMs");
            TagBuilder loggingInitializationMsTag = new TagBuilder();
            loggingInitializationMsTag.setTag(4);
            loggingInitializationMsField = loggingInitializationMsBuilder.withProperty(loggingInitializationMsTag.build()).build();
            FieldDescriptor.Builder otherErrorsBuilder = FieldDescriptor.builder("otherErrors");
            TagBuilder otherErrorsTag = new TagBuilder();
            otherErrorsTag.setTag(5);
            otherErrorsField = otherErrorsBuilder.withProperty(otherErrorsTag.build()).build();
        }

        private InitializationEventEncoder() {}

        @Override public final void encode(Object value, Object context) throws IOException {
            // value must be an InitializationEvent; any other type throws ClassCastException at
            // this cast.
            InitializationEvent obj = (InitializationEvent) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
    }
