package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class a extends instanceof_ {

  private static final WeakReference<byte[]> OooO0O0 = new WeakReference<>(null);


  private WeakReference<byte[]> OooO00o = OooO0O0;

  a(byte[] bytes) {
    super(bytes);
  }

  /**
   * @return the bytes from {@link #o000o00()}, cached through a weak reference.
   */
  @Override
  final byte[] o000o000() {
    synchronized (this) {
      byte[] cachedRef = OooO00o.get();
      if (cachedRef == null) {
        cachedRef = o000o00();
        OooO00o = new WeakReference<byte[]>(cachedRef);
      }
      return cachedRef;
    }
  }


  protected abstract byte[] o000o00();
}
