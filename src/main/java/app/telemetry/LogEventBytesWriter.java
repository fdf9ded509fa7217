/*
 * Turns the MlLogEvent built by a caller-supplied ModelOptionsBuilder into bytes, either as UTF-8
 * JSON or through a mapping encoder. Callers set metadata and LogOptions through the fluent
 * setters, which change this writer and the builder passed in, and then call serialize. Before
 * building the event, serialize writes image info derived from the current options into the
 * builder.
 */
package app.telemetry;

import java.io.UnsupportedEncodingException;

import app.internal.Preconditions2;
import json.JsonDataEncoderBuilder;

/** Builds a log event, serializes it to bytes. */
public final class LogEventBytesWriter implements EventReader {
  private final int sourceKind;
  private final ModelOptionsBuilder sink;
  private LogOptions options;

  private LogEventBytesWriter(ModelOptionsBuilder sink, int type) {
    this.options = new LogOptions();
    this.sink = sink;
    SharedInstanceHolder.getInstance();
    this.sourceKind = type;
  }

  /**
   * The kind is fixed at 1 here, while create fixes it at 0; getSourceKind returns that value.
   */
  public static EventReader withKind(ModelOptionsBuilder sink, int type) {
    return new LogEventBytesWriter(sink, 1);
  }

  public static EventReader create(ModelOptionsBuilder sink) {
    return new LogEventBytesWriter(sink, 0);
  }

  @Override
  public final byte[] serialize(int format, boolean flag) {
    boolean isJson;
    LogOptions logOptions = this.options;
    // format ^ 1 equals 1 only when format is 0 (0^1=1, 1^1=0, 2^1=3). So isJson, and with it the
    // enabled flag, is true only for format 0, the same case that takes the JSON branch below.
    if (1 == (format ^ 1)) {
      isJson = true;
    } else {
      isJson = false;
    }
    logOptions.setEnabled(isJson);
    this.options.setAnonymized(Boolean.valueOf(false));
    this.sink.setImageInfo(this.options.buildImageInfo());
    try {
      SharedInstanceHolder.getInstance();
      // Format 0 yields JSON text with null values left out, encoded as UTF-8. Any other format
      // uses a MappingEncoderConfig that EncoderConfig.INSTANCE populates before build.
      if (format == 0) {
        return new JsonDataEncoderBuilder().configureWith(EncoderConfig.INSTANCE).ignoreNullValues(true).build().encode(this.sink.build()).getBytes("utf-8");
      }
      MlLogEvent build = this.sink.build();
      MappingEncoderConfig mappingEncoderConfig = new MappingEncoderConfig();
      EncoderConfig.INSTANCE.configure(mappingEncoderConfig);
      return mappingEncoderConfig.build().encode(build);
    } catch (UnsupportedEncodingException e) {
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }

  @Override
  public final EventReader setMetadata(ModelOptions logMetadata) {
    this.sink.setOptions(logMetadata);
    return this;
  }

  @Override
  public final String getFormatName() {
    ImageInfo appInfo = this.sink.build().getSystemInfo();
    // The result is "NA" when there is no system info or Strings.isEmpty reports its schema
    // version as empty; otherwise it is that version string.
    return (appInfo == null || Strings.isEmpty(appInfo.getTfliteSchemaVersion())) ? "NA" : Preconditions2.checkNotNull(appInfo.getTfliteSchemaVersion());
  }

  @Override
  public final EventReader setOptions(LogOptions logOptions) {
    this.options = logOptions;
    return this;
  }

  @Override
  public final int getSourceKind() {
    return this.sourceKind;
  }
}
