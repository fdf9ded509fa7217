/*
 * Immutable result that takes an inference summary, an event type and detection statistics from a
 * ConfigBuilder at construction. It exposes them through nullable getters annotated with field
 * numbers 1, 2 and 50.
 */
package app.detector.logging;

import app.detector.annotations.Encoded;
import app.meta.Nullable2;

@Encoded
public final class ImageDetectionResult {
  private final InferenceSummary stats;
  private final EventType eventType;
  private final DetectionStats clientInfo;

  ImageDetectionResult(ConfigBuilder builder, ReservedHolderSix reserved) {
    this.stats = ConfigBuilder.getOptions(builder);
    this.eventType = ConfigBuilder.getCallback(builder);
    this.clientInfo = ConfigBuilder.getExecutor(builder);
  }

  /**
   * Returns the DetectionStats read through ConfigBuilder.getExecutor, not the field named stats.
   */
  @Nullable2
  @FieldSpec(fieldNumber = 50)
  public final DetectionStats getStats() {
    return clientInfo;
  }

  @Nullable2
  @FieldSpec(fieldNumber = 2)
  public final EventType getEventType() {
    return eventType;
  }

  /**
   * Returns the InferenceSummary read through ConfigBuilder.getOptions.
   */
  @Nullable2
  @FieldSpec(fieldNumber = 1)
  public final InferenceSummary getClientInfo() {
    return stats;
  }
}
