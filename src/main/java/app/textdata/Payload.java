package app.textdata;

/**
 * A sub-message type, as DataMessage names it. It only holds it in a field and calls no member of it; its field layout
 * is a hidden string, so what it holds can't be told.
 */
public final class Payload {
}
