package app.detector.logging;

/**
 * A vision log event being built (ProtoLogEventWriter): its event name and system info are set,
 * then it is encoded as JSON (format 0) or protobuf bytes for the transport.
 */
public interface LogEvent {
    LogEvent addFrameKey(EventType eventType);

    /**
     * A format of 0 asks for the JSON form, and any other value asks for the protobuf bytes.
     */
    byte[] toBytes(int format, boolean flag);

    LogEvent setEvent(EventOptionsBuilder eventOptionsBuilder);

    String getModelName();
}
