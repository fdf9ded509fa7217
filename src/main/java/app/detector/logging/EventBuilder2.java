/*
 * Collects the values for a DetectionStats: an event time, a ModelInfo status, a Configuration,
 * and four integer settings. Each setter returns the same builder, so calls can be chained before
 * build(). The package-level static getters let other classes read the collected values, and a
 * field that was never set reads as null.
 */
package app.detector.logging;

public final class EventBuilder2 {
    private Long eventTime;
    private ModelInfo status;
    private Configuration configuration;
    private Integer batchSize;
    private Integer threads;
    private Integer retries;
    private Integer timeout;

    /**
     * This reads the field directly without a default, so it returns null until setEventTime has
     * been called.
     */
    static Long getEventTime(EventBuilder2 builder) {
        return builder.eventTime;
    }

    static Integer getThreads(EventBuilder2 builder) {
        return builder.threads;
    }

    static Integer getTimeout(EventBuilder2 builder) {
        return builder.timeout;
    }

    static Integer getRetries(EventBuilder2 builder) {
        return builder.retries;
    }

    static Integer getBatchSize(EventBuilder2 builder) {
        return builder.batchSize;
    }

    static Configuration getConfiguration(EventBuilder2 builder) {
        return builder.configuration;
    }

    static ModelInfo getStatus(EventBuilder2 builder) {
        return builder.status;
    }

    // Numeric setters clear the sign bit of the given value.
    public final EventBuilder2 setEventTime(Long timestamp) {
        // Masking with the long constant turns a negative input into a large positive one. For
        // example, -5L becomes 9223372036854775803, which is Long.MAX_VALUE minus 4. A null
        // argument fails on unboxing before anything is stored.
        this.eventTime = timestamp & 0x7fffffffffffffffL;
        return this;
    }

    public final EventBuilder2 setBatchSize(Integer size) {
        // The int mask behaves the same way: -1 becomes 2147483647 and 0 stays 0. The same rule
        // applies to threads, retries and timeout below.
        this.batchSize = size.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder2 setConfiguration(Configuration config) {
        this.configuration = config;
        return this;
    }

    public final EventBuilder2 setStatus(ModelInfo modelInfo) {
        this.status = modelInfo;
        return this;
    }

    public final EventBuilder2 setThreads(Integer numThreads) {
        this.threads = numThreads.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder2 setRetries(Integer numRetries) {
        this.retries = numRetries.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder2 setTimeout(Integer timeoutMs) {
        this.timeout = timeoutMs.intValue() & 0x7fffffff;
        return this;
    }

    /**
     * This hands the whole builder to the DetectionStats constructor, so every value must be set
     * before this call. A later setter call changes only this builder.
     */
    public final DetectionStats build() {
        return new DetectionStats(this, null);
    }
}
