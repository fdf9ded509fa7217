package app.telemetry;

/**
 * A log event that EventLogger can send: its bytes in a given format (0 = JSON, else protobuf) and
 * whether it goes out as data (nonzero kind) or as telemetry (0). OptionalModuleLogger sets its
 * event name (setMetadata) and system info (setOptions) first. LogEventBytesWriter is the one
 * that the tree builds.
 */
public interface EventReader {

    byte[] serialize(int format, boolean flag);

    int getSourceKind();

    /**
     * Both setters return an EventReader, so calls can chain. OptionalModuleLogger calls them
     * before serialize.
     */
    EventReader setMetadata(ModelOptions eventName);

    String getFormatName();

    EventReader setOptions(LogOptions logOptions);
}
