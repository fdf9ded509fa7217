/*
 * Declares no members; EncoderConfig registers its class with Type38Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerF {
}
