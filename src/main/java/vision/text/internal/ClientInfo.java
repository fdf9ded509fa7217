package vision.text.internal;

/**
 * ClientInfo, as its users in this package name it. Its users hold, cast or pass it, and call no member of it.
 */
public final class ClientInfo {
}
