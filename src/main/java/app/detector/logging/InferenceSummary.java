package app.detector.logging;

import app.meta.Nullable2;

/**
 * Immutable summary whose getters carry the wire field numbers. Numbers 3, 6 and 7 are unused in
 * this class.
 */
public final class InferenceSummary {
    private final String modelName;
    private final String modelHash;
    private final String deviceId;
    private final String sessionId;
    private final ImmutableCollection options;
    private final String runtimeName;
    private final Boolean coldStart;
    private final Boolean accelerated;
    private final Boolean nnApiEnabled;
    private final Integer batchSize;
    private final Integer eventCount;

    /**
     * Every field is copied from the builder when the summary is built, and firelogOptions is
     * never read. Any value left unset reaches the getter as null.
     */
    InferenceSummary(InferenceSummaryBuilder builder, FirelogOptionsImpl firelogOptions) {
        this.modelName = InferenceSummaryBuilder.modelName(builder);
        this.modelHash = InferenceSummaryBuilder.modelHash(builder);
        this.deviceId = InferenceSummaryBuilder.deviceId(builder);
        this.sessionId = InferenceSummaryBuilder.sessionId(builder);
        this.options = InferenceSummaryBuilder.options(builder);
        this.runtimeName = InferenceSummaryBuilder.runtimeName(builder);
        this.coldStart = InferenceSummaryBuilder.coldStart(builder);
        this.accelerated = InferenceSummaryBuilder.accelerated(builder);
        this.nnApiEnabled = InferenceSummaryBuilder.nnApiEnabled(builder);
        this.batchSize = InferenceSummaryBuilder.batchSize(builder);
        this.eventCount = InferenceSummaryBuilder.eventCount(builder);
    }

    /**
     * Field numbers do not follow field order, for example runtimeName is 9 and options is 8. Keep
     * each number with its getter, not with its position in the class.
     */
    @FieldNumber(fieldNumber = 9)
    @Nullable2
    public final String getRuntimeName() {
        return this.runtimeName;
    }

    @FieldNumber(fieldNumber = 8)
    @Nullable2
    public final ImmutableCollection getOptions() {
        return this.options;
    }

    @FieldNumber(fieldNumber = 10)
    @Nullable2
    public final Boolean getColdStart() {
        return this.coldStart;
    }

    /**
     * nnApiEnabled is 12 and accelerated is 11, the reverse of their declaration order.
     */
    @FieldNumber(fieldNumber = 12)
    @Nullable2
    public final Boolean getNnApiEnabled() {
        return this.nnApiEnabled;
    }

    @FieldNumber(fieldNumber = 11)
    @Nullable2
    public final Boolean getAccelerated() {
        return this.accelerated;
    }

    @FieldNumber(fieldNumber = 14)
    @Nullable2
    public final Integer getEventCount() {
        return this.eventCount;
    }

    @FieldNumber(fieldNumber = 13)
    @Nullable2
    public final Integer getBatchSize() {
        return this.batchSize;
    }

    @FieldNumber(fieldNumber = 1)
    @Nullable2
    public final String getModelName() {
        return this.modelName;
    }

    @FieldNumber(fieldNumber = 2)
    @Nullable2
    public final String getModelHash() {
        return this.modelHash;
    }

    @FieldNumber(fieldNumber = 4)
    @Nullable2
    public final String getDeviceId() {
        return this.deviceId;
    }

    @FieldNumber(fieldNumber = 5)
    @Nullable2
    public final String getSessionId() {
        return this.sessionId;
    }
}
