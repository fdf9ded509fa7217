/*
 * Declares no members; EncoderConfig registers its class with Type200Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerB {
}
