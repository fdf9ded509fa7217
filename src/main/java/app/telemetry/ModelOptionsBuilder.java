/*
 * Gathers image info, model options, detector options and an error code through chainable setters;
 * build then passes the builder itself to the MlLogEvent constructor. The static getters read
 * those fields directly from a given builder.
 */
package app.telemetry;

/**
 * Mutable builder for MlLogEvent. Every setter returns this so calls can be chained, and
 * any field left unset stays null.
 */
public final class ModelOptionsBuilder {
  private ImageInfo imageInfo;
  private ModelOptions options;
  private DetectorOptions detectorOptions;
  private ErrorCode errorCode;

  /**
   * These static accessors are package-visible because the fields are private.
   */
  static ImageInfo getImageInfo(ModelOptionsBuilder builder) {
    return builder.imageInfo;
  }

  static DetectorOptions getDetectorOptions(ModelOptionsBuilder builder) {
    return builder.detectorOptions;
  }

  static ModelOptions getOptions(ModelOptionsBuilder builder) {
    return builder.options;
  }

  static ErrorCode getErrorCode(ModelOptionsBuilder builder) {
    return builder.errorCode;
  }

  /**
   * Calling a setter again overwrites the earlier value, and passing null clears it.
   */
  public final ModelOptionsBuilder setDetectorOptions(DetectorOptions detectorOptions) {
    this.detectorOptions = detectorOptions;
    return this;
  }

  public final ModelOptionsBuilder setOptions(ModelOptions options) {
    this.options = options;
    return this;
  }

  public final ModelOptionsBuilder setImageInfo(ImageInfo imageInfo) {
    this.imageInfo = imageInfo;
    return this;
  }

  public final ModelOptionsBuilder setErrorCode(ErrorCode errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Passes this builder itself plus a null second argument; each call creates a new MlLogEvent.
   */
  public final MlLogEvent build() {
    return new MlLogEvent(this, null);
  }
}
