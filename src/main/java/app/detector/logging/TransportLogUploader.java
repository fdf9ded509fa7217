/*
 * Sends log events through the Android data transport runtime to the CCT destination, choosing a
 * JSON or a default transport by the configured event type. The constructor initializes the
 * runtime, builds a transport factory and wraps each transport supplier in a Lazy, so a transport
 * is created only on its first get. log then picks a sender and posts the event bytes built by
 * toRequest.
 */
package app.detector.logging;

import android.content.Context;

public final class TransportLogUploader implements EventListener {

  private final EncoderConfig transportConfig;
  private final com.google.firebase.inject.Provider defaultSender;
  @app.meta.Nullable2 private com.google.firebase.inject.Provider optionalSender;

  public TransportLogUploader(Context context, EncoderConfig transportConfig) {
    this.transportConfig = transportConfig;
    com.google.android.datatransport.cct.CCTDestination transformer =
        com.google.android.datatransport.cct.CCTDestination.INSTANCE;
    // Must run before getInstance, which relies on the initialized runtime.
    com.google.android.datatransport.runtime.TransportRuntime.initialize(context);

    com.google.android.datatransport.TransportFactory transport = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(transformer);

    // The JSON sender exists only if the destination lists json among its encodings; otherwise
    // optionalSender stays null and log drops events in mode 0.
    if (transformer.getSupportedEncodings().contains(com.google.android.datatransport.Encoding.of("json"))) {
      optionalSender = new com.google.firebase.components.Lazy<>(new app.telemetry.JsonTransportSupplier(transport));
    }
    defaultSender = new com.google.firebase.components.Lazy<>(new app.telemetry.ProtoTransportSupplier(transport));
  }

  @annotations.VisibleForTesting
  static com.google.android.datatransport.Event toRequest(
      EncoderConfig transportConfig, LogEvent event) {
    // Serializes the event with the configured event type and a false flag, then wraps the
    // resulting bytes as the event payload.
    return com.google.android.datatransport.Event
      .ofData(event.toBytes(transportConfig.getFirelogEventType(), false));
  }

  @Override
  public void log(LogEvent event) {
    // Send mode 0 selects the JSON transport.
    if (transportConfig.getFirelogEventType() == 0) {
      // Skip logging when the JSON transport is not supported.
      if (optionalSender != null) {
        ((com.google.android.datatransport.Transport) optionalSender.get())
          .send(toRequest(transportConfig, event));
      }
    } else {
      ((com.google.android.datatransport.Transport) defaultSender.get())
        .send(toRequest(transportConfig, event));
    }
  }
}
