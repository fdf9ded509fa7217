/*
 * Declares no members; EncoderConfig registers its class with Type161Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerC {
}
