/*
 * Collects a library name and two settings, then builds MlKitLoggingOptions only when the name is
 * non-null and both setters were called; otherwise it throws, listing every missing property.
 */
package app.telemetry;

final class FirelogOptionsBuilder extends FirelogOptionsBase {
  private String libraryName;
  private boolean enableFirelog;
  private int firelogEventType;
  // bit 1: enableFirelog set, bit 2: firelogEventType set
  private byte setFlags;

  @Override
  public final FirelogOptionsBase setEnableFirelog(boolean enableFirelog) {
    // stored as given
    this.enableFirelog = enableFirelog;
    // Bit 1 records that the call happened even when false is passed, because the boolean field
    // alone cannot tell an unset value from false.
    setFlags = (byte) (1 | setFlags);
    return this;
  }

  @Override
  public final FirelogOptionsBase setFirelogEventType(int firelogEventType) {
    // stored as given
    this.firelogEventType = firelogEventType;
    setFlags |= 2;
    return this;
  }

  @Override
  public final FirelogOptions build() {
    // The value is 3 only after both setters have run. A null libraryName still falls through:
    // with flags at 3 and no name, it throws "Missing required properties: libraryName".
    if (setFlags == 3) {
      String name = libraryName;
      if (name != null) {
        return new MlKitLoggingOptions(name, enableFirelog, firelogEventType, null);
      }
    }
    StringBuilder missing = new StringBuilder();
    if (libraryName == null) {
      missing.append(" libraryName");
    }
    if ((setFlags & 1) == 0) {
      missing.append(" enableFirelog");
    }
    if ((setFlags & 2) == 0) {
      missing.append(" firelogEventType");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  /**
   * This setter does not touch setFlags; a null passed here counts as missing at build.
   */
  public final FirelogOptionsBase setLibraryName(String libraryName) {
    this.libraryName = libraryName;
    return this;
  }
}
