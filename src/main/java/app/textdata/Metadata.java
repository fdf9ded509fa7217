package app.textdata;

/**
 * A sub-message type, as app.proto.DeviceProfile and MediaRequest name it. They only hold it in a field and call no
 * member of it; their field layouts are hidden strings, so what it holds can't be told.
 */
public final class Metadata {
}
