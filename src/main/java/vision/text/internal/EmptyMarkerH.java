/*
 * Declares no members; EncoderConfig registers its class with Type90Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerH {
}
