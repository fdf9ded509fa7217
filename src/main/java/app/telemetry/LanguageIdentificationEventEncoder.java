/*
 * Writes an ErrorCode, the object InferenceEventBuilder.build returns, into a Firebase
 * ObjectEncoderContext as four fields: the common log event, the options, the single language
 * result and the possible languages result. The descriptors are built once in the static
 * initializer with field numbers 1 to 4 and shared through the single INSTANCE. encode reads each
 * part through an ErrorCode getter and adds it under the descriptor of the same name. Each part
 * set on the builder therefore has a matching getter and descriptor here.
 */
package app.telemetry;

import java.io.IOException;

final class LanguageIdentificationEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the descriptors are assigned below, which works because the constructor is
     * empty and reads none of them.
     */
    static final LanguageIdentificationEventEncoder INSTANCE = new LanguageIdentificationEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor identifyLanguageResultDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor identifyPossibleLanguagesResultDescriptor;

    static {
        // The four descriptors take numbers 1 to 4 in the order encode adds them;
        // inferenceCommonLogEvent and options match the numbers InferenceEventEncoder2 uses.
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEventBuilder = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty inferenceCommonLogEventNumber = new FieldNumberProperty();
        inferenceCommonLogEventNumber.setValue(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        FieldNumberProperty optionsNumber = new FieldNumberProperty();
        optionsNumber.setValue(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder identifyLanguageResultBuilder = com.google.firebase.encoders.FieldDescriptor.builder("identifyLanguageResult");
        FieldNumberProperty identifyLanguageResultNumber = new FieldNumberProperty();
        identifyLanguageResultNumber.setValue(3);
        identifyLanguageResultDescriptor = identifyLanguageResultBuilder.withProperty(identifyLanguageResultNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder identifyPossibleLanguagesResultBuilder = com.google.firebase.encoders.FieldDescriptor.builder("identifyPossibleLanguagesResult");
        FieldNumberProperty identifyPossibleLanguagesResultNumber = new FieldNumberProperty();
        identifyPossibleLanguagesResultNumber.setValue(4);
        identifyPossibleLanguagesResultDescriptor = identifyPossibleLanguagesResultBuilder.withProperty(identifyPossibleLanguagesResultNumber.build()).build();
    }

    private LanguageIdentificationEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts fail with ClassCastException if the encoder is handed the wrong types, and
        // nothing has been added to the context by then.
        ErrorCode errorCode = (ErrorCode) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        objectEncoderContext.add(inferenceCommonLogEventDescriptor, errorCode.getCommonLogEvent());
        objectEncoderContext.add(optionsDescriptor, errorCode.getOptions());
        objectEncoderContext.add(identifyLanguageResultDescriptor, errorCode.getIdentifyLanguageResult());
        objectEncoderContext.add(identifyPossibleLanguagesResultDescriptor, errorCode.getIdentifyPossibleLanguagesResult());
    }
}
