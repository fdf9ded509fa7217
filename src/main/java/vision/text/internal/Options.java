/*
 * Holds detector options taken from an OptionsBuilder. The constructor copies five values once
 * through the builder's static getters, so later assignments in that builder do not reach an
 * existing Options.
 */
package vision.text.internal;

import app.meta.Nullable2;

/**
 * What OptionsBuilder.build() makes. Every value is copied from the builder at construction and may be null.
 */
public final class Options {
    private final DetectionMode detectionMode;
    /**
     * The Boolean and Long fields are boxed, so an unset option stays null rather than false or 0.
     * Callers must check for null before unboxing.
     */
    private final Boolean multipleObjects;
    private final Boolean classificationEnabled;
    private final Boolean trackingEnabled;
    private final Long latency;

    /**
     * The second argument is never read.
     */
    Options(OptionsBuilder builder, Object unused) {
        this.detectionMode = OptionsBuilder.getDetectionMode(builder);
        this.multipleObjects = OptionsBuilder.getMultipleObjects(builder);
        this.classificationEnabled = OptionsBuilder.getClassificationEnabled(builder);
        this.trackingEnabled = OptionsBuilder.getTrackingEnabled(builder);
        this.latency = OptionsBuilder.getLatency(builder);
    }

    @Nullable2
    public final DetectionMode getDetectionMode() {
        return this.detectionMode;
    }

    @Nullable2
    public final Boolean getMultipleObjects() {
        return this.multipleObjects;
    }

    @Nullable2
    public final Boolean getClassificationEnabled() {
        return this.classificationEnabled;
    }

    @Nullable2
    public final Boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    @Nullable2
    public final Long getLatency() {
        return this.latency;
    }
}
