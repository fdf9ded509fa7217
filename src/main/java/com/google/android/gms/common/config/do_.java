package com.google.android.gms.common.config;

import android.os.Binder;
import android.os.StrictMode;

import annotation.NonNull;
import annotation.Nullable;
import com.google.android.gms.common.util.abstract_;
import keep.Keep;

@Keep
public abstract class do_<T> {
  /**
   * One shared lock object for every instance, so all synchronized blocks here serialize across
   * all keys.
   */
  private static final Object OooO0OO = new Object();

  @NonNull
  protected final Object OooO00o_2;

  @NonNull
  protected final String OooO00o;

  /**
   * Null means no override is set; a non-null value is returned by OooO00o without calling
   * OooOO0O.
   */
  @Nullable private Object OooO0O0 = null;

  protected do_(@NonNull String name, @NonNull Object defaultValue) {
    this.OooO00o = name;
    this.OooO00o_2 = defaultValue;
  }

  @NonNull
  @Keep
  public static do_<String> OooO(@NonNull String name, @NonNull String defaultValue) {
    return new case_(name, defaultValue);
  }

  @Keep
  public static boolean OooO0OO() {
    synchronized (OooO0OO) {
      return false;
    }
  }

  @NonNull
  @Keep
  public static do_<Float> OooO0o(@NonNull String name, @NonNull Float defaultValue) {
    return new try_(name, defaultValue);
  }

  @NonNull
  @Keep
  public static do_<Integer> OooO0oO(@NonNull String name, @NonNull Integer defaultValue) {
    return new new_(name, defaultValue);
  }

  @NonNull
  @Keep
  public static do_<Long> OooO0oo(@NonNull String name, @NonNull Long defaultValue) {
    return new for_(name, defaultValue);
  }

  @NonNull
  @Keep
  public static do_<Boolean> OooOO0(@NonNull String name, boolean defaultValue) {
    return new if_(name, defaultValue);
  }

  @NonNull
  @Keep
  public final T OooO00o() {
    // Returns the cached value when set; otherwise reads it with disk reads allowed, retrying
    // under the process identity if the caller's identity is refused.
    Object value = OooO0O0;

    if (value != null) {
      @SuppressWarnings("unchecked")
      T castValue = (T) value;
      return castValue;
    }

    // Disk reads are allowed for the read and the old thread policy is put back in the finally
    // block, even when the read throws.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    try {
      synchronized (OooO0OO) {}
      synchronized (OooO0OO) {}

      try {
        return (T) OooOO0O(OooO00o);
      } catch (SecurityException e) {
        // The retry runs under this process's identity; the token must be restored in the finally
        // block so later calls keep the caller's identity.
        long token = Binder.clearCallingIdentity();
        try {
          return (T) OooOO0O(OooO00o);
        } finally {
          Binder.restoreCallingIdentity(token);
        }
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Deprecated
  @NonNull
  @Keep
  public final T OooO0O0() {
    return OooO00o();
  }

  @abstract_
  @Keep
  public void OooO0Oo(@NonNull T value) {
    // Overrides the value returned by OooO00o().
    OooO0O0 = value;

    synchronized (OooO0OO) {
      synchronized (OooO0OO) {}
    }
  }

  @abstract_
  @Keep
  public void OooO0o0() {
    // Clearing the override makes the next OooO00o call read through OooOO0O again.
    OooO0O0 = null;
  }

  /** Reads the value for the given key; implemented per value type. */
  @NonNull
  protected abstract Object OooOO0O(@NonNull String name);
}
