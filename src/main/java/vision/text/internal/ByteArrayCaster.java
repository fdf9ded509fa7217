package vision.text.internal;

import functions.Function;

/** Casts its input to a byte array. */
public final class ByteArrayCaster implements Function {
  @Override
  public final Object apply(Object bytes) {
    // A non-byte-array input throws ClassCastException; null passes through unchanged.
    return (byte[]) bytes;
  }
}
