/*
 * Transformer that passes a byte array through unchanged, only casting it.
 */
package app.inference.log;

import com.google.android.datatransport.Transformer;

public final class ToBytesFunction implements Transformer {

  @Override
  public final Object apply(Object obj) {
    return (byte[]) obj;
  }
}
