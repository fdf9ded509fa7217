/*
 * Provides typed configuration values looked up by key, each with a default, through static value
 * factories that choose a subclass for each type. Reads go through get, which returns the override
 * when one is set and otherwise asks the subclass's retrieve method for the key. override and
 * resetOverride change what later get calls return on the same instance. All instances share one
 * static lock.
 */
package com.google.android.gms.common.config;

import android.os.Binder;
import android.os.StrictMode;

import annotation.NonNull;
import annotation.Nullable;
import com.google.android.gms.common.util.abstract_;
import keep.Keep;

@Keep
public abstract class GservicesValue<T> {
  /**
   * One shared lock object for every instance, so all synchronized blocks here serialize across
   * all keys.
   */
  private static final Object sLock = new Object();

  @NonNull
  protected final Object mDefaultValue;

  @NonNull
  protected final String mKey;

  /**
   * Null means no override is set; a non-null value is returned by get without calling
   * retrieve.
   */
  @Nullable private Object mOverride = null;

  protected GservicesValue(@NonNull String name, @NonNull Object defaultValue) {
    this.mKey = name;
    this.mDefaultValue = defaultValue;
  }

  @NonNull
  @Keep
  public static GservicesValue<String> value(@NonNull String name, @NonNull String defaultValue) {
    // Java picks the factory overload from the static type of the default; the Boolean overload
    // takes a primitive, so passing a null Boolean fails when it is unboxed.
    return new case_(name, defaultValue);
  }

  @Keep
  public static boolean isInitialized() {
    synchronized (sLock) {
      return false;
    }
  }

  @NonNull
  @Keep
  public static GservicesValue<Float> value(@NonNull String name, @NonNull Float defaultValue) {
    return new try_(name, defaultValue);
  }

  @NonNull
  @Keep
  public static GservicesValue<Integer> value(@NonNull String name, @NonNull Integer defaultValue) {
    return new new_(name, defaultValue);
  }

  @NonNull
  @Keep
  public static GservicesValue<Long> value(@NonNull String name, @NonNull Long defaultValue) {
    return new for_(name, defaultValue);
  }

  @NonNull
  @Keep
  public static GservicesValue<Boolean> value(@NonNull String name, boolean defaultValue) {
    // The primitive default is boxed to a Boolean when it is stored in the Object field.
    return new if_(name, defaultValue);
  }

  @NonNull
  @Keep
  public final T get() {
    // Returns the cached value when set; otherwise reads it with disk reads allowed, retrying
    // under the process identity if the caller's identity is refused.
    Object value = mOverride;

    // A non-null override ends the read at this point, so retrieve is not called and neither the
    // StrictMode policy nor the calling identity is touched.
    if (value != null) {
      @SuppressWarnings("unchecked")
      T castValue = (T) value;
      return castValue;
    }

    // Disk reads are allowed for the read and the old thread policy is put back in the finally
    // block, even when the read throws.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    try {
      synchronized (sLock) {}
      synchronized (sLock) {}

      try {
        return (T) retrieve(mKey);
      } catch (SecurityException e) {
        // The retry runs under this process's identity; the token must be restored in the finally
        // block so later calls keep the caller's identity.
        long token = Binder.clearCallingIdentity();
        try {
          return (T) retrieve(mKey);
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
  public final T getBinderSafe() {
    // Gives the same result as get and adds no handling of its own.
    return get();
  }

  @abstract_
  @Keep
  public void override(@NonNull T value) {
    // Overrides the value returned by get().
    mOverride = value;

    synchronized (sLock) {
      synchronized (sLock) {}
    }
  }

  @abstract_
  @Keep
  public void resetOverride() {
    // Clearing the override makes the next get call read through retrieve again.
    mOverride = null;
  }

  /** Reads the value for the given key; implemented per value type. */
  @NonNull
  protected abstract Object retrieve(@NonNull String name);
}
