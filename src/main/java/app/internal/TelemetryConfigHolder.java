/*
 * Process-wide holder for the root telemetry configuration, created on the first getInstance call
 * and null until setConfiguration first runs.
 */
package app.internal;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import app.annotation.InternalApi;
import app.meta.KeepOtherwise;
import app.meta.NonNull;
import app.meta.Nullable;

@InternalApi
public final class TelemetryConfigHolder {

  @Nullable private static TelemetryConfigHolder INSTANCE;

  private static final RootTelemetryConfiguration EMPTY_CONFIGURATION =
      new RootTelemetryConfiguration(0, false, false, 0, 0);

  @Nullable private RootTelemetryConfiguration configuration;

  private TelemetryConfigHolder() {}

  @NonNull
  @InternalApi
  public static synchronized TelemetryConfigHolder getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new TelemetryConfigHolder();
    }
    return INSTANCE;
  }

  @Nullable
  @InternalApi
  public RootTelemetryConfiguration getConfiguration() {
    return configuration;
  }

  @KeepOtherwise
  public final synchronized void setConfiguration(
      @Nullable RootTelemetryConfiguration configuration) {
    // Null resets the holder to a version-0 placeholder, which any later config with a higher
    // version replaces.
    if (configuration == null) {
      this.configuration = EMPTY_CONFIGURATION;
      return;
    }
    var rootTelemetryConfiguration = this.configuration;
    // Only a strictly newer version wins: from version 3, a config of version 2 or 3 is ignored
    // and one of version 4 is kept.
    if (rootTelemetryConfiguration == null
        || rootTelemetryConfiguration.getVersion() < configuration.getVersion()) {
      this.configuration = configuration;
    }
  }
}
