/*
 * Declares no members; EncoderConfig registers its class with Type180Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerD {
}
