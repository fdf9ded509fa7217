/*
 * Wraps android.util.Log for one tag, adding an optional bracketed prefix built from the
 * constructor's extra arguments and a minimum level that is probed once through Log.isLoggable.
 * Each message method runs formatMessage, which applies String.format only when arguments are
 * given and then prepends the prefix. verbose, debug and verboseWithCause do this only when
 * isLoggable passes for VERBOSE or DEBUG. Only the two wtf methods pass a message to Log, and they
 * skip the level check.
 */
package logging;

import android.util.Log;

import java.util.Locale;

import app.annotation.InternalApi;

import app.nullness.NonNull;

/**
 * Simple, tagged log wrapper.
 */
@InternalApi
public class TaggedLogger {
  private final String tag;
  private final app.internal.TaggedLogger helper;
  private final String messagePrefix;
  private final int minLevel;

  @InternalApi
  public TaggedLogger(@NonNull String tag, @NonNull String... args) {
    int numArgs = args.length;
    // With no extra arguments the prefix is empty; with {"net", "ui"} it becomes "[net,ui] ",
    // trailing space included.
    messagePrefix = numArgs == 0 ? "" : formatArgsPrefix(args, numArgs);
    this.tag = tag;
    helper = new app.internal.TaggedLogger(tag);
    // Computed once here, so a change to the tag's loggable setting after construction has no
    // effect on this instance.
    minLevel = getMinLevel(Log.VERBOSE);
  }

  // Lowest level the tag is loggable at, or one past ASSERT if none is.
  private int getMinLevel(int testLevel) {
    for (int curLevel = testLevel; curLevel <= Log.ASSERT; curLevel++) {
      if (Log.isLoggable(tag, curLevel)) {
        return curLevel;
      }
    }
    return Log.ASSERT + 1;
  }

  private String formatArgsPrefix(String[] args, int argsLength) {
    StringBuilder prefix = new StringBuilder();
    prefix.append('[');
    for (int i = 0; i < argsLength; i++) {
      String arg = args[i];
      // The length test stands in for "not the first argument", since after '[' the length is 1.
      // An empty first argument leaves it at 1, so {"", "b"} gives "[b] " with no comma.
      if (prefix.length() > 1) {
        prefix.append(",");
      }
      prefix.append(arg);
    }
    prefix.append("] ");
    return prefix.toString();
  }

  @InternalApi
  public void verbose(@NonNull String message, @NonNull Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      formatMessage(message, args);
    }
  }

  @InternalApi
  public void debug(@NonNull String message, @NonNull Object... args) {
    if (isLoggable(Log.DEBUG)) {
      formatMessage(message, args);
    }
  }

  @InternalApi
  public void logWithCause(@NonNull String message, @NonNull Throwable throwable, @NonNull Object... args) {
    formatMessage(message, args);
  }

  @InternalApi
  public void warn(@NonNull String message, @NonNull Object... args) {
    formatMessage(message, args);
  }

  @NonNull
  @InternalApi
  protected String formatMessage(@NonNull String msg, @NonNull Object... args) {
    // With no arguments the message is used as is, so a '%' in it is never treated as a format
    // specifier. Locale.US keeps formatted numbers the same on every device locale.
    String formattedMsg = args == null || args.length <= 0 ? msg : String.format(Locale.US, msg, args);
    return messagePrefix.concat(formattedMsg);
  }

  @InternalApi
  public void info(@NonNull String message, @NonNull Object... args) {
    formatMessage(message, args);
  }

  @NonNull
  @InternalApi
  public String getTag() {
    return tag;
  }

  @InternalApi
  public boolean isLoggable(int level) {
    // For example, if the tag is loggable from DEBUG (3), VERBOSE (2) fails and DEBUG passes. If
    // no level was loggable, minLevel is ASSERT + 1, so every level fails.
    return minLevel <= level;
  }

  @InternalApi
  public void verboseWithCause(@NonNull String message, @NonNull Throwable throwable, @NonNull Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      formatMessage(message, args);
    }
  }

  @InternalApi
  public void print(@NonNull String message, @NonNull Object... args) {
    formatMessage(message, args);
  }

  @InternalApi
  public void wtfWithCause(@NonNull String message, @NonNull Throwable throwable, @NonNull Object... args) {
    // Sends the prefixed, formatted message and the throwable to Log.wtf whatever minLevel is.
    Log.wtf(tag, formatMessage(message, args), throwable);
  }

  @InternalApi
  public void wtf(@NonNull Throwable throwable) {
    Log.wtf(tag, throwable);
  }
}
