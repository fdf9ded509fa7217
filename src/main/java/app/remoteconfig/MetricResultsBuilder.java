/*
 * Fluent builder for ModelInfo. It holds one MetricResults field, which stays null until it is
 * set.
 */
package app.remoteconfig;

public final class MetricResultsBuilder {
  private MetricResults metricResults;

  public final ModelInfo build() {
    // Passes this builder to the ModelInfo constructor, with null as the second argument.
    return new ModelInfo(this, null);
  }

  static MetricResults getMetricResults(MetricResultsBuilder builder) {
    return builder.metricResults;
  }

  public final MetricResultsBuilder setMetricResults(MetricResults metricResults2) {
    this.metricResults = metricResults2;
    return this;
  }
}
