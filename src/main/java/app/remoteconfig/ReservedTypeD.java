/*
 * Empty final class, registered in EncoderRegistry with its own encoder.
 */
package app.remoteconfig;

public final class ReservedTypeD {
}
