/*
 * Holds a tag and an optional bracketed prefix list. At construction it decides, once, the lowest
 * Android log level enabled for that tag. v and d check isLoggable against that stored minimum
 * before building the message. All message methods go through format, which adds the prefix and
 * applies String.format only when arguments are given. wtf passes the built message on to Log.wtf.
 */
package com.google.android.gms.common.logging;

import android.util.Log;

import app.internal.TaggedLogger;

import java.util.Locale;

import annotation.NonNull;

import keep.Keep;

/**
 * A logger whose messages are tagged and carry a bracketed list of prefixes.
 */
@Keep
public class Logger {

  /**
   * Either empty, or bracketed with a trailing space; format puts it in front of every message.
   */
  private final String mPrefix;
  private final String mTag;
  private final TaggedLogger mLogger;
  private final int mMinimumLogLevel;

  /**
   * Creates a logger with the given tag.
   *
   * <p>Non-empty prefixes are joined into a message prefix of the form {@code "[a,b] "}.
   *
   * @param prefixes The message prefixes for this logger
   */
  @Keep
  public Logger(
      @NonNull String tag, @NonNull String... prefixes) {
    // With no prefixes the message prefix stays empty, so messages are logged with no prefix in
    // front.
    if (prefixes.length == 0) {
      mPrefix = "";
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      for (int i = 0, size = prefixes.length; i < size; i++) {
        String prefix = prefixes[i];
        // A comma goes in only once something follows the opening bracket, so "a", "b" gives
        // "[a,b] " with no leading comma.
        if (sb.length() > 1) {
          sb.append(",");
        }
        // The comma test looks at the builder length, so empty prefixes before the first non-empty
        // one add nothing: "", "b" gives "[b] ".
        sb.append(prefix);
      }
      // The trailing space separates the closing bracket from the message text.
      sb.append("] ");
      mPrefix = sb.toString();
    }

    mTag = tag;
    mLogger = new TaggedLogger(tag);
    // Lowest level the tag is loggable at, or one above ASSERT if there is none.
    int minimumLogLevel = Log.ASSERT + 1;
    // Levels are checked from VERBOSE upward, so the first loggable one is the minimum. It is read
    // once here and fixed for the life of the logger.
    for (int logLevel = Log.VERBOSE; logLevel <= Log.ASSERT; ++logLevel) {
      // Log.isLoggable defaults to INFO for a tag with no override. VERBOSE (2) and DEBUG (3) then
      // fail and INFO (4) passes, so the minimum becomes 4, and isLoggable(Log.DEBUG) later
      // returns false.
      if (Log.isLoggable(tag, logLevel)) {
        minimumLogLevel = logLevel;
        break;
      }
    }
    mMinimumLogLevel = minimumLogLevel;
  }

  @Keep
  public void v(@NonNull String msg, @NonNull Object... args) {
    // With the default minimum of INFO, both v and d skip formatting entirely.
    if (isLoggable(Log.VERBOSE)) {
      format(msg, args);
    }
  }

  @Keep
  public void v(
      @NonNull String msg, @NonNull Throwable tr, @NonNull Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      format(msg, args);
    }
  }

  @Keep
  public void d(@NonNull String msg, @NonNull Object... args) {
    if (isLoggable(Log.DEBUG)) {
      format(msg, args);
    }
  }

  @Keep
  public void e(@NonNull String msg, @NonNull Object... args) {
    format(msg, args);
  }

  @Keep
  public void e(
      @NonNull String msg, @NonNull Throwable tr, @NonNull Object... args) {
    format(msg, args);
  }

  /** See {@link Log#wtf(String, String, Throwable)} */
  @Keep
  public void wtf(@NonNull String msg, @NonNull Throwable tr, @NonNull Object... args) {
    // The message gets the same prefix and formatting as the other methods before it is passed to
    // wtf with the throwable.
    Log.wtf(mTag, format(msg, args), tr);
  }

  @Keep
  public void wtf(@NonNull Throwable tr) {
    // This overload sends only the throwable, with no prefix and no message.
    Log.wtf(mTag, tr);
  }

  /**
   * Formats the message with the arguments in the US locale, if any are given, and puts the
   * message prefix in front of it.
   */
  @NonNull
  @Keep
  protected String format(@NonNull String msg, @NonNull Object... args) {
    // Only messages with arguments go through String.format, so a '%' in a message without
    // arguments stays as written. The US locale keeps formatted numbers the same whatever the
    // device locale is.
    return mPrefix.concat(args != null && args.length > 0 ? String.format(Locale.US, msg, args) : msg);
  }

  @Keep
  public void i(@NonNull String msg, @NonNull Object... args) {
    format(msg, args);
  }

  @Keep
  public void w(@NonNull String msg, @NonNull Object... args) {
    format(msg, args);
  }

  /** Returns the tag of this logger */
  @NonNull
  @Keep
  public String getTag() {
    return mTag;
  }

  /** Returns if the specified {@code logLevel} is loggable. */
  @Keep
  public boolean isLoggable(int logLevel) {
    // A level passes when it is at or above the minimum found at construction. If no level was
    // loggable the minimum is ASSERT + 1, so every level returns false.
    return mMinimumLogLevel <= logLevel;
  }
}
