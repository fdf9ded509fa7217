/*
 * Immutable snapshot of inference logging values copied from an EventOptionsBuilder and exposed
 * through nullable getters tagged with @FieldSpec field numbers. The constructor reads each value
 * once through static EventOptionsBuilder accessors, and EncoderRegistry pairs this class with
 * InferenceSummaryEncoder.
 */
package app.detector.logging;

import com.google.common.collect.ImmutableList;

import app.meta.Nullable2;

public final class InferenceSummary {
    private final String modelName;
    private final String modelHash;
    private final String deviceId;
    private final String sessionId;
    /**
     * Wrapper types and a nullable list let each value be absent instead of being forced to false
     * or zero.
     */
    private final ImmutableList options;
    private final String runtimeName;
    private final Boolean coldStart;
    private final Boolean accelerated;
    private final Boolean nnApiEnabled;
    private final Integer batchSize;
    private final Integer eventCount;

    /**
     * The accessor names do not match the fields: modelHash comes from getType, deviceId from
     * getSource, sessionId from getTag, runtimeName from getLabel, coldStart from getCached,
     * accelerated from getVerbose, nnApiEnabled from getEnabled, batchSize from getCount and
     * eventCount from getLimit. The firelogOptions argument is not stored.
     */
    InferenceSummary(EventOptionsBuilder builder, Object firelogOptions) {
        this.modelName = EventOptionsBuilder.getName(builder);
        this.modelHash = EventOptionsBuilder.getType(builder);
        this.deviceId = EventOptionsBuilder.getSource(builder);
        this.sessionId = EventOptionsBuilder.getTag(builder);
        this.options = EventOptionsBuilder.getOptions(builder);
        this.runtimeName = EventOptionsBuilder.getLabel(builder);
        this.coldStart = EventOptionsBuilder.getCached(builder);
        this.accelerated = EventOptionsBuilder.getVerbose(builder);
        this.nnApiEnabled = EventOptionsBuilder.getEnabled(builder);
        this.batchSize = EventOptionsBuilder.getCount(builder);
        this.eventCount = EventOptionsBuilder.getLimit(builder);
    }

    /**
     * Field numbers do not follow getter order: 1, 2, 4 and 5 go to the string identifiers and 8
     * to 14 to the rest, while no getter in this class takes 3, 6 or 7.
     */
    @FieldSpec(fieldNumber = 9)
    @Nullable2
    public final String getRuntimeName() {
        return this.runtimeName;
    }

    @FieldSpec(fieldNumber = 8)
    @Nullable2
    public final ImmutableList getOptions() {
        return this.options;
    }

    @FieldSpec(fieldNumber = 10)
    @Nullable2
    public final Boolean getColdStart() {
        return this.coldStart;
    }

    @FieldSpec(fieldNumber = 12)
    @Nullable2
    public final Boolean getNnApiEnabled() {
        return this.nnApiEnabled;
    }

    @FieldSpec(fieldNumber = 11)
    @Nullable2
    public final Boolean getAccelerated() {
        return this.accelerated;
    }

    @FieldSpec(fieldNumber = 14)
    @Nullable2
    public final Integer getEventCount() {
        return this.eventCount;
    }

    @FieldSpec(fieldNumber = 13)
    @Nullable2
    public final Integer getBatchSize() {
        return this.batchSize;
    }

    @FieldSpec(fieldNumber = 1)
    @Nullable2
    public final String getModelName() {
        return this.modelName;
    }

    @FieldSpec(fieldNumber = 2)
    @Nullable2
    public final String getModelHash() {
        return this.modelHash;
    }

    @FieldSpec(fieldNumber = 4)
    @Nullable2
    public final String getDeviceId() {
        return this.deviceId;
    }

    @FieldSpec(fieldNumber = 5)
    @Nullable2
    public final String getSessionId() {
        return this.sessionId;
    }
}
