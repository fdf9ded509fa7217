package app.detector.logging;

import com.google.android.datatransport.Transformer;

/**
 * Always casts the event to a byte array, rather than invoking an encoder.
 */
public final class ByteArrayTransform implements Transformer {
  public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

  private ByteArrayTransform() {}

  @Override
  public final Object apply(Object from) {
      // Any input that is not a byte[] throws ClassCastException. The same array comes back, not a
      // copy.
      byte[] bytes = (byte[]) from;
      return bytes;
  }
}
