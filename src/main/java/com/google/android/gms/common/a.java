/*
 * Lazily loads a byte array through the subclass's loadBytes and caches it behind a weak
 * reference, so the garbage collector can reclaim it and the next getBytes call reloads it.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class a extends instanceof_ {

  /**
   * Shared empty reference whose get() returns null, so the first getBytes call always loads.
   */
  private static final WeakReference<byte[]> OooO0O0 = new WeakReference<>(null);


  private WeakReference<byte[]> OooO00o = OooO0O0;

  a(byte[] bytes) {
    super(bytes);
  }

  /**
   * @return the bytes from {@link #loadBytes()}, cached through a weak reference.
   */
  @Override
  final byte[] getBytes() {
    // Locking serializes concurrent callers on one instance, so they never load at the same time.
    synchronized (this) {
      byte[] cachedRef = OooO00o.get();
      if (cachedRef == null) {
        cachedRef = loadBytes();
        OooO00o = new WeakReference<byte[]>(cachedRef);
      }
      return cachedRef;
    }
  }


  protected abstract byte[] loadBytes();
}
