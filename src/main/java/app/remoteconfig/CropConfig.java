package app.remoteconfig;

import app.meta.Nullable;

/**
 * What DetectorOptionsBuilder.build() makes. Both values are copied from the builder at
 * construction and may be null.
 */
public final class CropConfig {
  private final DetectorOptions detectorOptions;
  private final Boolean isColdCall;

  /**
   * Both values are read once here, so setting the builder again later leaves this config as it
   * was.
   */
  CropConfig(DetectorOptionsBuilder builder, Object unused) {
    this.detectorOptions = DetectorOptionsBuilder.getDetectorOptions(builder);
    this.isColdCall = DetectorOptionsBuilder.getIsColdCall(builder);
  }

  @Nullable
  public final DetectorOptions getDetectorOptions() {
    return detectorOptions;
  }

  @Nullable
  public final Boolean getIsColdCall() {
    return isColdCall;
  }
}
