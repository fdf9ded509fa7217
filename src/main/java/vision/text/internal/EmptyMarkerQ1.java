/*
 * Declares no members; EncoderConfig registers its class with Type141Encoder.
 */
package vision.text.internal;

public final class EmptyMarkerQ1 {
}
