package app.remoteconfig;

import app.meta.Nullable;

/**
 * What MetricResultsBuilder.build() makes. Its one value is copied from the builder at
 * construction and may be null.
 */
public final class ModelInfo {
  private final MetricResults metricResults;

  /**
   * The second argument is never read; the value is taken from the builder once, here.
   */
  ModelInfo(MetricResultsBuilder builder, Object unused) {
    this.metricResults = MetricResultsBuilder.getMetricResults(builder);
  }

  @Nullable
  public final MetricResults getMetricResults() {
    return metricResults;
  }
}
