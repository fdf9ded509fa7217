package vision.text.internal;

import app.meta.NonNull;
import java.io.OutputStream;

/** OutputStream that increments a counter as it writes. */
final class ByteCountingOutputStream extends OutputStream {
  /**
   * Bytes are counted only, never stored, so memory stays constant.
   */
  private long byteCount = 0;

  /** Returns the total number of bytes written. */
  final long getByteCount() {
    return byteCount;
  }

  @Override
  public final void write(int b) {
    byteCount++;
  }

  @Override
  public final void write(byte[] b) {
    byteCount += b.length;
  }

  @Override
  public final void write(@NonNull byte[] b, int off, int len) {
    // The off + len < 0 check catches int overflow, for example off 1 and len Integer.MAX_VALUE.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += len;
  }
}
