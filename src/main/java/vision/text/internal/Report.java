package vision.text.internal;

import app.meta.Nullable2;

/**
 * What ReportBuilder.build() makes. Every value is copied from the builder at construction and may be null.
 */
public final class Report {
   private final EventFields source;
   private final DurationStatsData format;
   private final Integer maxResults;

   /**
    * Values are copied once here, so later builder changes never reach this object. The second
    * argument is never read.
    */
   Report(ReportBuilder builder, Object unused) {
      this.source = ReportBuilder.getSource(builder);
      this.format = ReportBuilder.getFormat(builder);
      this.maxResults = ReportBuilder.getMaxResults(builder);
   }

   @Nullable2
   public final EventFields getSource() {
      return this.source;
   }

   @Nullable2
   public final DurationStatsData getFormat() {
      return this.format;
   }

   @Nullable2
   public final Integer getMaxResults() {
      return this.maxResults;
   }
}
