/*
 * Declares no members; EncoderConfig registers its class with Type58Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerQ2 {
}
