/*
 * Singleton data-transport Transformer that hands its input back unchanged, only cast to byte[];
 * null passes through, and any other type throws ClassCastException.
 */
package app.telemetry;

import com.google.android.datatransport.Transformer;

public final class ByteArrayIdentityFunction implements Transformer {
  public static final ByteArrayIdentityFunction INSTANCE = new ByteArrayIdentityFunction();

  private ByteArrayIdentityFunction() {}

  @Override
  public final Object apply(Object obj) {
    return (byte[]) obj;
  }
}
