package vision.text.internal;

/**
 * Latency summary that DurationStatsEncoder writes: max (p100), min (p0), average (mean) and the
 * quartiles (p25, p50, p75). A value that was never set stays null.
 */
public final class DurationStatsData {
    /**
     * Any of these may be null, so callers must check before unboxing.
     */
    private final Long maxMs;
    private final Long minMs;
    private final Long avgMs;
    private final Long firstQuartileMs;
    private final Long medianMs;
    private final Long thirdQuartileMs;

    /**
     * Names change here: p100 becomes max, p0 min, mean avg, and p25, p50 and p75 the quartiles
     * and median. Swapping a pair would misreport silently.
     */
    DurationStatsData(DurationStatsBuilder builder) {
        this.maxMs = builder.p100;
        this.minMs = builder.p0;
        this.avgMs = builder.mean;
        this.firstQuartileMs = builder.p25;
        this.medianMs = builder.p50;
        this.thirdQuartileMs = builder.p75;
    }

    public final Long getMaxMs() {
        return maxMs;
    }

    public final Long getMinMs() {
        return minMs;
    }

    public final Long getAvgMs() {
        return avgMs;
    }

    public final Long getFirstQuartileMs() {
        return firstQuartileMs;
    }

    public final Long getMedianMs() {
        return medianMs;
    }

    public final Long getThirdQuartileMs() {
        return thirdQuartileMs;
    }
}
