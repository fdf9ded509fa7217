/*
 * Sends a single-invocation TelemetryData through a TelemetrySender created for the
 * "mlkit:natural_language" service name, skipping calls that arrive within 30 minutes of the last
 * successful send. lastLogTimeMs is shared between logThrottled and the success callback of each
 * send. It holds the elapsed-realtime timestamp of the last successful send and starts at -1,
 * meaning none yet.
 */
package app.telemetry;

import android.content.Context;
import android.os.SystemClock;

import app.internal.ServiceFactory;
import app.common.ServiceOptions;
import app.common.TelemetrySender;
import app.meta.KeepOtherwise;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Wrapper that wraps the ML telemetry core logger and does throttling. */
public final class TelemetryLogger {
  private final TelemetrySender client;
  /**
   * -1 marks that nothing has been sent successfully. The AtomicLong lets the success callback,
   * which runs outside the synchronized method, store a value that the next call reads.
   */
  private final AtomicLong lastLogTimeMs = new AtomicLong(-1);

  @KeepOtherwise
  TelemetryLogger(Context context, String apiName) {
    client = ServiceFactory.create(context, ServiceOptions.builder().setName("mlkit:natural_language").build());
  }

  public static TelemetryLogger create(Context context) {
    return new TelemetryLogger(context, "mlkit:natural_language");
  }

  /** Logs the event using ml telemetry client that has been throttled to 30 mins. */
  public final synchronized void logThrottled(
      int featureID, int eventName, long startTimeMs, long endTimeMs) {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The check uses strict greater-than. If the last success was at 1,000,000 ms, a call at
    // 2,800,001 ms passes and one at 2,800,000 ms does not, since 30 minutes is 1,800,000 ms.
    if (lastLogTimeMs.get() == -1
        || elapsedRealtime - lastLogTimeMs.get() > TimeUnit.MINUTES.toMillis(30)) {
      // Only featureID, eventName and the two times vary; every other MethodInvocation argument is
      // fixed at 0 or null.
      TelemetryData telemetryData =
          new TelemetryData(
              0,
              Arrays.asList(
                  new MethodInvocation[] {
                    new MethodInvocation(
                        featureID, eventName, 0, startTimeMs, endTimeMs, null, null, 0)
                  }));

      // The timestamp moves only when the send succeeds. After a failed send the stored time is
      // unchanged, so the next call passes the check again.
      client.send(telemetryData).addOnSuccessListener(
              (not_used) -> {
                lastLogTimeMs.set(elapsedRealtime);
              });
    }
  }
}
