/*
 * Holds the field layout for an ErrorDurationEvent: errorCode tagged 1 and durationMs tagged 2.
 * Both descriptors are built once at class initialisation and shared through the single INSTANCE
 * that callers hand to the encoding framework.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorDurationEncoder2 implements ObjectEncoder {

        /**
         * Built before the static block assigns the descriptors, which is harmless only because
         * the private constructor reads nothing.
         */
        static final ErrorDurationEncoder2 INSTANCE = new ErrorDurationEncoder2();

        private static final FieldDescriptor errorCodeField;
        private static final FieldDescriptor durationMsField;

        static {
            FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
            TagBuilder errorCodeTag = new TagBuilder();
            errorCodeTag.setTag(1);
            errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
            FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
            TagBuilder durationMsTag = new TagBuilder();
            durationMsTag.setTag(2);
            durationMsField = durationMsBuilder.withProperty(durationMsTag.build()).build();
        }

        private ErrorDurationEncoder2() {}

        @Override public final void encode(Object value, Object context) throws IOException {
            // The value has to be an ErrorDurationEvent, otherwise this cast throws
            // ClassCastException.
            ErrorDurationEvent obj = (ErrorDurationEvent) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
    }
