package app.proto;

/**
 * A sub-message type, as SessionRequest names it. It only holds it in a field (set through setHeader) and calls no
 * member of it; its field layout is a hidden string, so what it holds can't be told.
 */
public final class SessionHeader {
}
