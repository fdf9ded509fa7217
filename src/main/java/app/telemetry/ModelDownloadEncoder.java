/*
 * Pairs a stateless ObjectEncoder for ModelDownloadEvent objects with seven FieldDescriptors
 * tagged 1 to 7: options, roughDownloadDurationMs, errorCode, exactDownloadDurationMs,
 * downloadStatus, downloadFailureStatus and mddDownloadErrorCodes. The static initializer builds
 * all seven once, when the class is first initialized. The errorCode descriptor here has tag 3,
 * while the errorCode descriptor of DetectionEventEncoder has tag 1, so tags are numbered
 * separately for each encoder.
 */
package app.telemetry;

import java.io.IOException;

final class ModelDownloadEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * One instance serves all callers; encode keeps no state between calls.
     */
    static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private ModelDownloadEncoder() {
    }

    /**
     * Expects a ModelDownloadEvent and an ObjectEncoderContext; both arguments are typed as Object
     * and are cast on entry.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a ModelDownloadEvent fails here with ClassCastException; a null
        // value passes the cast.
        ModelDownloadEvent event = (ModelDownloadEvent) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Descriptors for the seven download fields; the two duration fields have separate
     * descriptors, with tags 2 and 4.
     */
    private static final com.google.firebase.encoders.FieldDescriptor options;
    private static final com.google.firebase.encoders.FieldDescriptor roughDownloadDurationMs;
    private static final com.google.firebase.encoders.FieldDescriptor errorCode;
    private static final com.google.firebase.encoders.FieldDescriptor exactDownloadDurationMs;
    private static final com.google.firebase.encoders.FieldDescriptor downloadStatus;
    private static final com.google.firebase.encoders.FieldDescriptor downloadFailureStatus;
    private static final com.google.firebase.encoders.FieldDescriptor mddDownloadErrorCodes;

    static {
        // Every field is built the same way: a builder with the name, a FieldNumberProperty with
        // its tag, then build. For example mddDownloadErrorCodes gets tag 7, the highest here, so
        // a new field would need a tag outside 1 to 7.
        com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        FieldNumberProperty optionsTag = new FieldNumberProperty();
        optionsTag.setTag(1);
        options = optionsBuilder.withProperty(optionsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder roughDownloadDurationMsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("roughDownloadDurationMs");
        FieldNumberProperty roughDownloadDurationMsTag = new FieldNumberProperty();
        roughDownloadDurationMsTag.setTag(2);
        roughDownloadDurationMs = roughDownloadDurationMsBuilder.withProperty(roughDownloadDurationMsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeTag = new FieldNumberProperty();
        errorCodeTag.setTag(3);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder exactDownloadDurationMsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("exactDownloadDurationMs");
        FieldNumberProperty exactDownloadDurationMsTag = new FieldNumberProperty();
        exactDownloadDurationMsTag.setTag(4);
        exactDownloadDurationMs = exactDownloadDurationMsBuilder.withProperty(exactDownloadDurationMsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder downloadStatusBuilder = com.google.firebase.encoders.FieldDescriptor.builder("downloadStatus");
        FieldNumberProperty downloadStatusTag = new FieldNumberProperty();
        downloadStatusTag.setTag(5);
        downloadStatus = downloadStatusBuilder.withProperty(downloadStatusTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder downloadFailureStatusBuilder = com.google.firebase.encoders.FieldDescriptor.builder("downloadFailureStatus");
        FieldNumberProperty downloadFailureStatusTag = new FieldNumberProperty();
        downloadFailureStatusTag.setTag(6);
        downloadFailureStatus = downloadFailureStatusBuilder.withProperty(downloadFailureStatusTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder mddDownloadErrorCodesBuilder = com.google.firebase.encoders.FieldDescriptor.builder("mddDownloadErrorCodes");
        FieldNumberProperty mddDownloadErrorCodesTag = new FieldNumberProperty();
        mddDownloadErrorCodesTag.setTag(7);
        mddDownloadErrorCodes = mddDownloadErrorCodesBuilder.withProperty(mddDownloadErrorCodesTag.build()).build();
    }
}
