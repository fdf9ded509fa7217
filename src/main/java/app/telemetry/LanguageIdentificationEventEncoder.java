package app.telemetry;

import java.io.IOException;

/**
 * Encoder for a language identification event. It writes four fields, numbered 1 to 4, taken from
 * an ErrorCode.
 */
final class LanguageIdentificationEventEncoder implements encoding.ObjectEncoder {
    static final LanguageIdentificationEventEncoder INSTANCE = new LanguageIdentificationEventEncoder();
    private static final encoding.FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final encoding.FieldDescriptor optionsDescriptor;
    private static final encoding.FieldDescriptor identifyLanguageResultDescriptor;
    private static final encoding.FieldDescriptor identifyPossibleLanguagesResultDescriptor;

    static {
        // Descriptors are built once at class initialization. The numbers must stay unique and
        // must not change once data has been encoded with them.
        encoding.FieldDescriptor.Builder inferenceCommonLogEventBuilder = encoding.FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty inferenceCommonLogEventNumber = new FieldNumberProperty();
        inferenceCommonLogEventNumber.setValue(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventNumber.build()).build();

        encoding.FieldDescriptor.Builder optionsBuilder = encoding.FieldDescriptor.builder("options");
        FieldNumberProperty optionsNumber = new FieldNumberProperty();
        optionsNumber.setValue(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsNumber.build()).build();

        encoding.FieldDescriptor.Builder identifyLanguageResultBuilder = encoding.FieldDescriptor.builder("identifyLanguageResult");
        FieldNumberProperty identifyLanguageResultNumber = new FieldNumberProperty();
        identifyLanguageResultNumber.setValue(3);
        identifyLanguageResultDescriptor = identifyLanguageResultBuilder.withProperty(identifyLanguageResultNumber.build()).build();

        encoding.FieldDescriptor.Builder identifyPossibleLanguagesResultBuilder = encoding.FieldDescriptor.builder("identifyPossibleLanguagesResult");
        FieldNumberProperty identifyPossibleLanguagesResultNumber = new FieldNumberProperty();
        identifyPossibleLanguagesResultNumber.setValue(4);
        identifyPossibleLanguagesResultDescriptor = identifyPossibleLanguagesResultBuilder.withProperty(identifyPossibleLanguagesResultNumber.build()).build();
    }

    private LanguageIdentificationEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCode errorCode = (ErrorCode) obj;
        encoding.ObjectEncoderContext objectEncoderContext = (encoding.ObjectEncoderContext) obj2;
        // Fields are added in field-number order 1 to 4. Each value comes from the matching
        // ErrorCode getter and is passed to the context unchanged, null included.
        objectEncoderContext.add(inferenceCommonLogEventDescriptor, errorCode.getCommonLogEvent());
        objectEncoderContext.add(optionsDescriptor, errorCode.getOptions());
        objectEncoderContext.add(identifyLanguageResultDescriptor, errorCode.getIdentifyLanguageResult());
        objectEncoderContext.add(identifyPossibleLanguagesResultDescriptor, errorCode.getIdentifyPossibleLanguagesResult());
    }
}
