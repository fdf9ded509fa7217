/*
 * Empty final class, registered in EncoderRegistry with the Options encoder.
 */
package app.remoteconfig;

public final class ReservedTypeB {
}
