/*
 * Holds seven values read from an EventBuilder2 when the object is built. Each value is exposed
 * through a getter marked Nullable2 and tagged with a FieldSpec number from 1 to 7, and that tag,
 * not the getter name, identifies the field.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class DetectionStats {
  private final Long timestampMs;
  private final ModelInfo modelInfo;
  private final Configuration deviceInfo;
  private final Integer sampleCount;
  private final Integer errorCount;
  private final Integer retryCount;
  private final Integer successCount;

  /**
   * Copies each value once through EventBuilder2's static accessors. The fields are final, so
   * reassigning the builder's values afterwards does not change this object.
   */
  DetectionStats(EventBuilder2 eventBuilder, MarkerB markerB) {
    this.timestampMs = EventBuilder2.getEventTime(eventBuilder);
    this.modelInfo = EventBuilder2.getStatus(eventBuilder);
    this.deviceInfo = EventBuilder2.getConfiguration(eventBuilder);
    this.sampleCount = EventBuilder2.getBatchSize(eventBuilder);
    this.errorCount = EventBuilder2.getRetries(eventBuilder);
    this.retryCount = EventBuilder2.getThreads(eventBuilder);
    this.successCount = EventBuilder2.getTimeout(eventBuilder);
  }

  /**
   * Field 3 returns the value captured from getConfiguration.
   */
  @Nullable2
  @FieldSpec(fieldNumber = 3)
  public final Configuration getImageFormat() {
    return this.deviceInfo;
  }

  @Nullable2
  @FieldSpec(fieldNumber = 2)
  public final ModelInfo getImageSource() {
    return this.modelInfo;
  }

  @Nullable2
  @FieldSpec(fieldNumber = 4)
  public final Integer getImageByteSize() {
    return this.sampleCount;
  }

  /**
   * Field 6 returns the value captured from getThreads, and it may be null.
   */
  @Nullable2
  @FieldSpec(fieldNumber = 6)
  public final Integer getImageHeight() {
    return this.retryCount;
  }

  @Nullable2
  @FieldSpec(fieldNumber = 7)
  public final Integer getRotationDegrees() {
    return this.successCount;
  }

  @Nullable2
  @FieldSpec(fieldNumber = 5)
  public final Integer getImageWidth() {
    return this.errorCount;
  }

  @Nullable2
  @FieldSpec(fieldNumber = 1)
  public final Long getDurationMs() {
    return this.timestampMs;
  }
}
