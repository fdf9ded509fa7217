/*
 * Empty final class with no members; EncoderRegistry pairs it with ReservedMessageEncoder.
 */
package app.detector.logging;

public final class ReservedMessage {
}
