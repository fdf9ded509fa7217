package vision.text.internal;

import com.google.android.datatransport.Transformer;

/** Casts its input to a byte array. */
public final class ByteArrayCaster implements Transformer {
  @Override
  public final Object apply(Object bytes) {
    // A non-byte-array input throws ClassCastException; null passes through unchanged.
    return (byte[]) bytes;
  }
}
