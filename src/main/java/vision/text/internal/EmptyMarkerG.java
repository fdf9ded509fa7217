/*
 * Declares no members; EncoderConfig registers its class with Type125Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerG {
}
