/*
 * Logs image-timing events. Both public methods build an ImageTimingRecord that carries the
 * elapsed latency and hand it to a TelemetrySink; they differ only in the EventType they pass.
 */
package app.detector.logging;

import android.os.SystemClock;
import app.meta.Logged;

/**
 * Image-level logging for timing methods.
 */
public final class ImageEventLogger {

  @Logged
  public static void logInputImageConstruction(
      TelemetrySink sink,
      int width,
      int height,
      long startTimeMs,
      int format,
      int source,
      int rotation,
      int frameSequenceId) {
    ImageTimingRecord record =
        buildTimingRecord(width, height, startTimeMs, format, source, rotation, frameSequenceId);
    sink.logImageEvent(record, EventType.INPUT_IMAGE_CONSTRUCTION);
  }

  @Logged
  public static void logOdmlImage(
      TelemetrySink sink,
      int width,
      int height,
      long startTimeMs,
      int format,
      int source,
      int rotation,
      int frameSequenceId) {
    ImageTimingRecord record =
        buildTimingRecord(width, height, startTimeMs, format, source, rotation, frameSequenceId);
    sink.logImageEvent(record, EventType.ODML_IMAGE);
  }

  private static ImageTimingRecord buildTimingRecord(
      int width,
      int height,
      long startTimeMs,
      int format,
      int source,
      int rotation,
      int frameSequenceId) {
    // The difference is meaningful only if startTimeMs comes from SystemClock.elapsedRealtime. For
    // example, a start of 1000 read at 1250 gives a latency of 250 ms.
    long latency = SystemClock.elapsedRealtime() - startTimeMs;
    // The arguments are reordered here to match the record constructor, which takes rotation
    // before format and source.
    return new ImageTimingRecord(width, height, rotation, format, source, latency, frameSequenceId);
  }
}
