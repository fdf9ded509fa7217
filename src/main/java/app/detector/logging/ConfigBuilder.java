/*
 * Mutable builder holding three values set through chaining setters; the package-level static
 * getters read them back, returning null for any value never set.
 */
package app.detector.logging;

public final class ConfigBuilder {

  private DetectionStats executor;
  private EventType callback;
  private InferenceSummary options;

  /**
   * Hands over this builder itself rather than a snapshot of its fields.
   */
  public ImageDetectionResult build() {
    return new ImageDetectionResult(this, null);
  }

  public ConfigBuilder setCallback(EventType callback2) {
    this.callback = callback2;
    return this;
  }

  public ConfigBuilder setExecutor(DetectionStats executor2) {
    this.executor = executor2;
    return this;
  }

  public ConfigBuilder setOptions(InferenceSummary options2) {
    this.options = options2;
    return this;
  }

  static EventType getCallback(ConfigBuilder config) {
    return config.callback;
  }

  static DetectionStats getExecutor(ConfigBuilder config) {
    return config.executor;
  }

  static InferenceSummary getOptions(ConfigBuilder config) {
    return config.options;
  }
}
