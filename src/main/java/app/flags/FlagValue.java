/*
 * Typed configuration flag with a key and a default, created through the static factories. get
 * returns a value set by overrideValue when one exists. Otherwise it asks the subclass's
 * readValue, with disk reads allowed under StrictMode, and makes a second attempt with the Binder
 * calling identity cleared if the first hits a SecurityException. clearOverride drops the override
 * so later get calls read again.
 */
package app.flags;

import android.os.Binder;
import android.os.StrictMode;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.annotation.InternalApi;
import app.inline.Inline;
import app.meta.KeepOtherwise;
import app.meta.NonNull;
import app.meta.Nullable2;

@InternalApi
public abstract class FlagValue<T> {

  private static final Object LOCK = new Object();

  @Nullable2 private Object cachedValue = null;
  @NonNull protected final String key;
  @NonNull protected final Object defaultValue;

  protected FlagValue(@NonNull final String key, @NonNull final Object defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @ResultIgnorabilityUnspecified
  @InternalApi
  public static boolean isLocked() {
    synchronized (LOCK) {
      return false;
    }
  }

  @NonNull
  @InternalApi
  public static FlagValue<String> createString(
      @NonNull final String key, @NonNull final String defaultValue) {
    return new StringFlag(key, defaultValue);
  }

  @NonNull
  @InternalApi
  public static FlagValue<Boolean> createBoolean(
      @NonNull final String key, final boolean defaultValue) {
    // The primitive default is boxed to a Boolean so it can be stored as an Object.
    return new BooleanFlag(key, defaultValue);
  }

  @NonNull
  @InternalApi
  public static FlagValue<Float> createFloat(
      @NonNull final String key, @NonNull final Float defaultValue) {
    return new FloatFlag(key, defaultValue);
  }

  @NonNull
  @InternalApi
  public static FlagValue<Integer> createInteger(
      @NonNull final String key, @NonNull final Integer defaultValue) {
    return new IntegerFlag(key, defaultValue);
  }

  @NonNull
  @InternalApi
  public static FlagValue<Long> createLong(
      @NonNull final String key, @NonNull final Long defaultValue) {
    return new LongFlag(key, defaultValue);
  }

  /**
   * Get the value that the flag is set to.
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  @InternalApi
  public final T get() {
    // Return the override if one is set.
    final Object localCachedValue = this.cachedValue;
    // The field is read once into a local, so the null check and the returned value agree even if
    // clearOverride runs in between.
    if (localCachedValue != null) {
      return (T) localCachedValue;
    }
    // The returned previous policy is restored in the outer finally, so the thread's policy is
    // unchanged once get returns or throws, including after the retry.
    final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    synchronized (LOCK) {}
    synchronized (LOCK) {}
    try {
      return (T) this.readValue(this.key);
    } catch (SecurityException ignored) {
      // Retry with the caller's identity cleared.
      final long identity = Binder.clearCallingIdentity();
      try {
        // A SecurityException from this second attempt propagates, and the identity token is
        // restored whatever happens.
        return (T) this.readValue(this.key);
      } finally {
        Binder.restoreCallingIdentity(identity);
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Deprecated
  @NonNull
  @InternalApi
  @Inline(replacement = "this.get()")
  public final T getLegacy() {
    return this.get();
  }

  @NonNull
  protected abstract Object readValue(@NonNull String key);

  /**
   * Override the value that the flag is set to.
   *
   * @param override The override flag value.
   */
  @InternalApi
  @KeepOtherwise
  public void overrideValue(@NonNull final T override) {
    // Any non-null value makes get return it without calling readValue, until clearOverride sets
    // the field back to null.
    this.cachedValue = override;
    synchronized (LOCK) {
      synchronized (LOCK) {}
    }
  }

  @InternalApi
  @KeepOtherwise
  public void clearOverride() {
    this.cachedValue = null;
  }
}
