package vision.text.internal;

/**
 * Collects the latency summary of one reporting window (mean and the 0th to 100th percentiles, in
 * milliseconds) for a DurationStatsData. ModelLatencyLogger fills it from the sorted durations.
 */
public final class DurationStatsBuilder {
    /**
     * Fields are boxed so that a value never set stays null in the built DurationStatsData.
     */
    Long mean;
    Long p0;
    Long p25;
    Long p50;
    Long p75;
    Long p100;

    public final DurationStatsBuilder setMean(long mean) {
        this.mean = mean;
        return this;
    }

    public final DurationStatsBuilder setP0(long p0) {
        this.p0 = p0;
        return this;
    }

    public final DurationStatsBuilder setP25(long p25) {
        this.p25 = p25;
        return this;
    }

    public final DurationStatsBuilder setP50(long p50) {
        this.p50 = p50;
        return this;
    }

    public final DurationStatsBuilder setP75(long p75) {
        this.p75 = p75;
        return this;
    }

    public final DurationStatsBuilder setP100(long p100) {
        this.p100 = p100;
        return this;
    }

    /**
     * Nothing is checked here, so any unset value is carried as null. The builder can be built
     * again after further setters.
     */
    public final DurationStatsData build() {
        return new DurationStatsData(this);
    }
}
