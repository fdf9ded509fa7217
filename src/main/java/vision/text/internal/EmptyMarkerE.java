/*
 * Declares no members; EncoderConfig registers its class with Type138Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerE {
}
