/*
 * Discards written bytes, keeping only a running count of them.
 */
package app.detector.logging;

import app.meta.NonNull;
import java.io.OutputStream;

final class ByteCountingStream extends OutputStream {

  private long byteCount = 0;

  long getByteCount() {
    return byteCount;
  }

  @Override
  public void write(int i) {
    byteCount++;
  }

  @Override
  public void write(byte[] bArr) {
    byteCount += bArr.length;
  }

  @Override
  public void write(@NonNull byte[] bArr, int i, int i2) {
    // Bounds check before counting; i + i2 >= 0 catches int overflow, e.g. 1 + Integer.MAX_VALUE
    // wraps negative.
    if (i >= 0 && i <= bArr.length && i2 >= 0 && i + i2 <= bArr.length && i + i2 >= 0) {
      byteCount += i2;
      return;
    }
    throw new IndexOutOfBoundsException();
  }
}
