/*
 * Fluent builder collecting a source, a format and a maxResults value; build hands the builder
 * itself to the Report constructor, and the static accessors expose the fields within the package.
 */
package vision.text.internal;

public final class ReportBuilder {
    private EventFields source;
    private DurationStatsData format;
    private Integer maxResults;

    static EventFields getSource(ReportBuilder builder) {
        return builder.source;
    }

    static DurationStatsData getFormat(ReportBuilder builder) {
        return builder.format;
    }

    static Integer getMaxResults(ReportBuilder builder) {
        return builder.maxResults;
    }

    /**
     * Clears the sign bit: -1 becomes 2147483647 and 5 stays 5; a null argument throws
     * NullPointerException on unboxing.
     */
    public final ReportBuilder setMaxResults(Integer maxResults) {
        this.maxResults = Integer.valueOf(maxResults & Integer.MAX_VALUE);
        return this;
    }

    public final ReportBuilder setFormat(DurationStatsData durationStatsData) {
        this.format = durationStatsData;
        return this;
    }

    public final ReportBuilder setSource(EventFields eventFields) {
        this.source = eventFields;
        return this;
    }

    public final Report build() {
        return new Report(this, null);
    }
}
