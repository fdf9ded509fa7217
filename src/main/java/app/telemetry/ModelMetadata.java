/*
 * Holds a timestamp, an InferenceCommonLogEvent and an enabled flag, each read once from a
 * ModelMetadataBuilder in the constructor. The getters may return null and carry proto field
 * numbers 1, 2 and 3 respectively.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class ModelMetadata {
    private final Long timestamp;
    private final InferenceCommonLogEvent modelInfo;
    private final Boolean enabled;

    /**
     * Reads each value through a static ModelMetadataBuilder accessor, so the fields keep what the
     * builder held at construction time.
     */
    ModelMetadata(ModelMetadataBuilder metadata, ModelInfoEvent modelInfoEvent) {
        this.timestamp = ModelMetadataBuilder.timestampOf(metadata);
        this.modelInfo = ModelMetadataBuilder.modelInfoOf(metadata);
        this.enabled = ModelMetadataBuilder.enabledOf(metadata);
    }

    @Nullable2
    @ProtoField(number = 2)
    public final InferenceCommonLogEvent getModelInfo() {
        return this.modelInfo;
    }

    @Nullable2
    @ProtoField(number = 3)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Nullable2
    @ProtoField(number = 1)
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
