/*
 * Fluent builder for CropConfig. The setters return this so calls can chain. Any field left unset
 * stays null, and the boxed Boolean keeps null apart from false.
 */
package app.remoteconfig;

public final class DetectorOptionsBuilder {
  private Boolean isColdCall;
  private DetectorOptions detectorOptions;

  public final CropConfig build() {
    // Hands the builder itself to the new CropConfig, so later setter calls on this builder do not
    // change a CropConfig that is already built.
    return new CropConfig(this, null);
  }

  public final DetectorOptionsBuilder setDetectorOptions(DetectorOptions detectorOptions2) {
    this.detectorOptions = detectorOptions2;
    return this;
  }

  public final DetectorOptionsBuilder setIsColdCall(Boolean isColdCall2) {
    this.isColdCall = isColdCall2;
    return this;
  }

  static Boolean getIsColdCall(DetectorOptionsBuilder builder) {
    return builder.isColdCall;
  }

  static DetectorOptions getDetectorOptions(DetectorOptionsBuilder builder) {
    return builder.detectorOptions;
  }
}
