/*
 * Builds a logging event batch around a ClientBuilder and serializes it. Fluent setters attach
 * client info, network info and a LogContext, each returning this. toBytes turns the LogContext
 * into a LogRecord, stores it as the event's transport, and encodes the built ClientConfig either
 * as UTF-8 JSON or in binary form through ProtoWriter.
 */
package app.inference.log;

import app.encoders.json.EncoderBuilder;
import app.internal.Preconditions2;
import java.io.UnsupportedEncodingException;

public final class LogWriter implements EventBatch {
  /**
   * setMetadata replaces this whole object, and toBytes changes whichever LogContext is current.
   */
  private LogContext metadata;
  private final ClientBuilder event;

  private LogWriter(ClientBuilder event) {
    this.metadata = new LogContext();
    this.event = event;
    LogInitializer.initialize();
  }

  public static EventBatch forEvent(ClientBuilder event) {
    return new LogWriter(event);
  }

  public static EventBatch create() {
    return new LogWriter(new ClientBuilder());
  }

  @Override
  public final byte[] toBytes(int flags, boolean skipUnknown) {
    // The flag is true only when flags is 0, because only then does XOR with 1 give 1; flags 1,
    // for example, gives 0 and so false.
    this.metadata.setFlag((flags ^ 0x1) == 0x1);
    this.metadata.setEnabled(false);
    LogRecord logRecord = this.metadata.build();
    this.event.setTransport(logRecord);
    try {
      LogInitializer.initialize();
      // 0 selects the JSON encoding, anything else the binary protobuf encoding.
      if (flags == 0) {
        ClientConfig config = this.event.build();
        return new EncoderBuilder().registerEncoder(LogEncoder.INSTANCE).setIgnoreNulls(true).build().encode(config).getBytes("utf-8");
      }
      ClientConfig config = this.event.build();
      ProtoWriter writer = new ProtoWriter();
      LogEncoder.INSTANCE.encode(writer);
      return writer.build().encode(config);
    } catch (UnsupportedEncodingException e) {
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }

  @Override
  public final EventBatch withContext(ClientInfo clientContext) {
    this.event.setClientInfo(clientContext);
    return this;
  }

  @Override
  public final String describe() {
    // Builds a fresh ClientConfig only to read its record; the result is "NA" when the record is
    // missing or its name is null or empty.
    LogRecord metadata = event.build().getRecord();
    if (metadata != null) {
      String name = metadata.getName();
      if (name != null && !name.isEmpty()) {
        return Preconditions2.checkNotNull(metadata.getName());
      }
    }
    return "NA";
  }

  @Override
  public final EventBatch withLabel(DownloadLogEvent networkInfo) {
    this.event.setNetworkInfo(networkInfo);
    return this;
  }

  @Override
  public final EventBatch setMetadata(LogContext metadata) {
    this.metadata = metadata;
    return this;
  }
}
