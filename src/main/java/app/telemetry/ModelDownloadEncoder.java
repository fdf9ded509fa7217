package app.telemetry;

import java.io.IOException;

/**
 * Encodes a ModelDownloadEvent through the shared encoding context; a single stateless instance is
 * reused.
 */
final class ModelDownloadEncoder implements encoding.ValueEncoder {
    static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

    private ModelDownloadEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type fails with ClassCastException before anything is written.
        ModelDownloadEvent event = (ModelDownloadEvent) value;
        encoding.EncoderContext context = (encoding.EncoderContext) encoderContext;
        // Every call ends here by throwing, so no field is written for this event and callers
        // always get an exception after the casts succeed.
        throw null;
    }

    private static final encoding.Field options;
    private static final encoding.Field roughDownloadDurationMs;
    private static final encoding.Field errorCode;
    private static final encoding.Field exactDownloadDurationMs;
    private static final encoding.Field downloadStatus;
    private static final encoding.Field downloadFailureStatus;
    private static final encoding.Field mddDownloadErrorCodes;

    static {
        encoding.Field.Builder optionsBuilder = encoding.Field.builder("options");
        IntValueBuilder optionsTag = new IntValueBuilder();
        optionsTag.setTag(1);
        options = optionsBuilder.withProperty(optionsTag.build()).build();
        encoding.Field.Builder roughDownloadDurationMsBuilder = encoding.Field.builder("roughDownloadDurationMs");
        IntValueBuilder roughDownloadDurationMsTag = new IntValueBuilder();
        roughDownloadDurationMsTag.setTag(2);
        roughDownloadDurationMs = roughDownloadDurationMsBuilder.withProperty(roughDownloadDurationMsTag.build()).build();
        encoding.Field.Builder errorCodeBuilder = encoding.Field.builder("errorCode");
        IntValueBuilder errorCodeTag = new IntValueBuilder();
        errorCodeTag.setTag(3);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        encoding.Field.Builder exactDownloadDurationMsBuilder = encoding.Field.builder("exactDownloadDurationMs");
        IntValueBuilder exactDownloadDurationMsTag = new IntValueBuilder();
        exactDownloadDurationMsTag.setTag(4);
        exactDownloadDurationMs = exactDownloadDurationMsBuilder.withProperty(exactDownloadDurationMsTag.build()).build();
        encoding.Field.Builder downloadStatusBuilder = encoding.Field.builder("downloadStatus");
        IntValueBuilder downloadStatusTag = new IntValueBuilder();
        downloadStatusTag.setTag(5);
        downloadStatus = downloadStatusBuilder.withProperty(downloadStatusTag.build()).build();
        encoding.Field.Builder downloadFailureStatusBuilder = encoding.Field.builder("downloadFailureStatus");
        IntValueBuilder downloadFailureStatusTag = new IntValueBuilder();
        downloadFailureStatusTag.setTag(6);
        downloadFailureStatus = downloadFailureStatusBuilder.withProperty(downloadFailureStatusTag.build()).build();
        encoding.Field.Builder mddDownloadErrorCodesBuilder = encoding.Field.builder("mddDownloadErrorCodes");
        IntValueBuilder mddDownloadErrorCodesTag = new IntValueBuilder();
        mddDownloadErrorCodesTag.setTag(7);
        mddDownloadErrorCodes = mddDownloadErrorCodesBuilder.withProperty(mddDownloadErrorCodesTag.build()).build();
    }
}
