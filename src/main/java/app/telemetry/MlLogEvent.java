/*
 * Immutable message holding four nullable parts copied from a ModelOptionsBuilder at construction;
 * each getter returns one part and carries the ProtoField number used to encode it.
 */
package app.telemetry;

import annotations.Nullable;

/**
 * Log event holding app info, detector info, logging info and event info.
 */

@schema.EncodedMessage
public final class MlLogEvent {

    private final ImageInfo appInfo;

    private final ModelOptions detectorInfo;

    private final DetectorOptions loggingInfo;

    private final ErrorCode eventInfo;

    /*
     * The second parameter is not used.
     */
    MlLogEvent(ModelOptionsBuilder builder, final MlLogEventAccess access) {
        // Reads each part through static accessors on ModelOptionsBuilder; the builder is read
        // only here and is not kept.
        this.appInfo = ModelOptionsBuilder.getImageInfo(builder);
        this.detectorInfo = ModelOptionsBuilder.getOptions(builder);
        this.loggingInfo = ModelOptionsBuilder.getDetectorOptions(builder);
        this.eventInfo = ModelOptionsBuilder.getErrorCode(builder);
    }

    /**
     * Returns loggingInfo under field number 61. The getter names differ from the fields they
     * return, so match each getter by its returned field.
     */
    @Nullable
    @ProtoField(number = 61)
    public final DetectorOptions getClientType() {
        return loggingInfo;
    }

    @Nullable
    @ProtoField(number = 2)
    public final ModelOptions getEventName() {
        return detectorInfo;
    }

    @Nullable
    @ProtoField(number = 21)
    public final ErrorCode getLanguageIdentificationLogEvent() {
        return eventInfo;
    }

    @Nullable
    @ProtoField(number = 1)
    public final ImageInfo getSystemInfo() {
        return appInfo;
    }
}
