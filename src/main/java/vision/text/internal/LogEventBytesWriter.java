/*
 * Wraps a DetectorBuilder and serializes the event it builds to bytes, as pretty JSON or as
 * protobuf depending on the format argument. Each toBytes call first fills the current
 * DupPageRecord context, builds metadata from it and attaches that metadata to the event builder,
 * so setContext must come before toBytes to take effect. withExtension and setContext mutate this
 * writer and return it for chaining.
 */
package vision.text.internal;

import app.internal.Preconditions2;
import app.json.JsonEncoder;
import java.io.UnsupportedEncodingException;

public final class LogEventBytesWriter implements LogEventWriter
{
  private final DetectorBuilder event;

  private DupPageRecord logContext;
  private final int sourceType;

  private LogEventBytesWriter(final DetectorBuilder logEvent, int paramInt)
  {
    this.logContext = new DupPageRecord();
    this.event = logEvent;
    LoggingSetup.ensureInitialized();
    sourceType = paramInt;
  }

  /**
   * Records source type 1; createDefault records 0.
   */
  public static LogEventWriter create(DetectorBuilder paramLogEvent, int paramInt)
  {
    return new LogEventBytesWriter(paramLogEvent, 1);
  }

  public static LogEventWriter createDefault(DetectorBuilder paramLogEvent)
  {
    return new LogEventBytesWriter(paramLogEvent, 0);
  }

  @Override
  public final byte[] toBytes(int paramInt, boolean paramBoolean)
  {
    // Enabled only for format 0: 0 ^ 1 = 1 gives true, while 1 ^ 1 = 0 and 2 ^ 1 = 3 give false.
    this.logContext.setEnabled(1 == (paramInt ^ 0x1));
    this.logContext.setDebug(Boolean.valueOf(false));
    ModelMetadata metadataEvent = this.logContext.build();
    // The metadata is attached before build so both output formats carry it.
    this.event.setMetadata(metadataEvent);
    try
    {
      LoggingSetup.ensureInitialized();
      // format 0 is JSON, any other format is protobuf
      if (paramInt == 0)
      {
        DetectorEvent detectorEvent = this.event.build();
        return new JsonEncoder().registerSchema(EventSchema.INSTANCE).setPretty(true).build().encode(detectorEvent).getBytes("utf-8");
      }
      DetectorEvent detectorEvent = this.event.build();
      ProtoWriter localProtoWriter = new ProtoWriter();
      EventSchema.INSTANCE.encode(localProtoWriter);
      return localProtoWriter.getOutput().encode(detectorEvent);
    }
    catch (UnsupportedEncodingException exception)
    {
      // UTF-8 is always supported by the JVM, so this path is not expected to run.
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", exception);
    }
  }

  @Override
  public final LogEventWriter withExtension(ImageOptions paramImageOptions)
  {
    this.event.setImageOptions(paramImageOptions);
    return this;
  }

  @Override
  public final String describe()
  {
    // Returns the model URI from the built event's metadata, or NA when the metadata or the URI is
    // missing or empty.
    ModelMetadata modelMetadata = this.event.build().getMetadata();
    if ((modelMetadata == null) || (Strings.isNullOrEmpty(modelMetadata.getModelUri())))
    {
      return "NA";
    }
    return Preconditions2.checkNotNull(modelMetadata.getModelUri());
  }

  @Override
  public final LogEventWriter setContext(DupPageRecord paramDupPageRecord)
  {
    this.logContext = paramDupPageRecord;
    return this;
  }

    @Override
    public final int getSourceType()
    {
        return this.sourceType;
    }
}
