/*
 * Certificate binder over a byte array supplied at construction; getBytes returns that same array,
 * which the base class hashed once.
 */
package com.google.android.gms.common;

/** A certificate whose bytes are held as given (zzs makes one from the bytes a query carries). */
final class synchronized_ extends instanceof_ {
  private final byte[] bytes;

  synchronized_(byte[] bytes) {
    super(bytes);
    this.bytes = bytes;
  }

  @Override
  final byte[] getBytes() {
    return bytes;
  }
}
