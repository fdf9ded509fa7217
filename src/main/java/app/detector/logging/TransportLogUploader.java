package app.detector.logging;

import android.content.Context;

/**
 * Routes log events to one of two transports; which one depends on the configured send mode.
 */
public final class TransportLogUploader implements EventListener {

  private final EncoderConfig transportConfig;
  private final inject.Provider defaultSender;
  /**
   * Stays null when the destination lacks JSON encoding, so send mode 0 then drops events.
   */
  @annotations.Nullable private inject.Provider optionalSender;

  public TransportLogUploader(Context context, EncoderConfig transportConfig) {
    this.transportConfig = transportConfig;
    com.google.android.datatransport.cct.CCTDestination transformer =
        com.google.android.datatransport.cct.CCTDestination.OooOO0;
    // The runtime must be initialized before getInstance is called to build the factory.
    runtime.TransportRuntime.initialize(context);

    datatransport.TransportFactory transport = runtime.TransportRuntime.getInstance().newFactory(transformer);

    // The JSON sender is created only if the destination lists a "json" encoding.
    if (transformer.getSupportedEncodings().contains(datatransport.Encoding.of("json"))) {
      optionalSender = new components.Lazy<>(new JsonSender(transport));
    }
    // Wrapped in Lazy so the transport is built on first send, not at construction.
    defaultSender = new components.Lazy<>(new ProtoSender(transport));
  }

  @annotations.VisibleForTesting
  static datatransport.Event toRequest(
      EncoderConfig transportConfig, LogEvent event) {
    return datatransport.Event
      .ofData(event.getEncodedPayload(transportConfig.getFirelogEventType(), false));
  }

  @Override
  public void send(LogEvent event) {
    // Send mode 0 selects the JSON transport.
    if (transportConfig.getFirelogEventType() == 0) {
      // Skip logging when the JSON transport is not supported.
      if (optionalSender != null) {
        ((datatransport.Transport) optionalSender.get())
          .send(toRequest(transportConfig, event));
      }
    } else {
      ((datatransport.Transport) defaultSender.get())
        .send(toRequest(transportConfig, event));
    }
  }
}
