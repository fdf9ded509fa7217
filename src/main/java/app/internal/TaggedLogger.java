/*
 * Level-gated logger bound to one tag and an optional prefix. Each level method asks
 * Log.isLoggable with the bound tag, using the platform levels from VERBOSE (2) to ASSERT (7), and
 * then prepends the prefix to the message. The format variants run String.format before the prefix
 * is added. The per-call tag argument reaches the platform only through wtf.
 */
package app.internal;

import android.util.Log;

import app.annotation.InternalApi;
import app.checks.FormatMethod;
import app.checks.FormatString;
import app.meta.NonNull;
import app.meta.Nullable;

/**
 * Logging calls only build their message; only wtf hands it to Log.
 */
@InternalApi
public final class TaggedLogger {

    /**
     * Null when no usable prefix was given, so the prefix helpers need to test only one condition.
     */
    private final @Nullable
    String prefix;
    private final String tag;

    @InternalApi
    public TaggedLogger(@NonNull String tag) {
        this(tag, null);
    }

    @InternalApi
    public TaggedLogger(@NonNull String tag, @Nullable String prefix) {
        Preconditions2.checkNotNull(tag, "log tag cannot be null");
        // 23 characters is the tag length Log.isLoggable accepts on older Android releases, so
        // longer tags are rejected at construction rather than on the first logging call.
        Preconditions2.checkArgument(tag.length() <= 23,
                "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is normalized to null, so "" and null behave the same.
        this.prefix = (prefix == null || prefix.length() <= 0) ? null : prefix;
    }

    private final String addPrefix(String format) {
        // Plain concatenation with no separator: the prefix "[Sync] " and the message "started"
        // give "[Sync] started".
        return prefix == null ? format : this.prefix.concat(format);
    }

    @FormatMethod
    private final String formatWithPrefix(String format, Object... args) {
        // Formatting happens before the prefix is added, so a % in the prefix is never read as a
        // format specifier; arguments that do not match the format make String.format throw.
        format = String.format(format, args);
        return prefix == null ? format : this.prefix.concat(format);
    }

    @InternalApi
    public void info(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        if (isLoggable(4)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public boolean isLoggable(int level) {
        // Checks against the tag bound in the constructor, not the tag passed to the level
        // methods.
        return Log.isLoggable(this.tag, level);
    }

    @InternalApi
    public boolean isLoggingEnabled() {
        // Fixed to false; it does not consult isLoggable or the tag.
        return false;
    }

    @InternalApi
    public void debug(@NonNull String tag, @NonNull String message) {
        if (isLoggable(3)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        if (isLoggable(3)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        if (isLoggable(6)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public void error(@NonNull String tag, @NonNull String message) {
        if (isLoggable(6)) {
            addPrefix(message);
        }
    }

    @FormatMethod
    @InternalApi
    public void error(@NonNull String tag, @NonNull @FormatString String message,
                      @NonNull Object... objects) {
        if (isLoggable(6)) {
            // The formatting cost is paid only when ERROR is loggable for the bound tag.
            formatWithPrefix(message, objects);
        }
    }

    @InternalApi
    public void info(@NonNull String tag, @NonNull String message) {
        if (isLoggable(4)) {
            addPrefix(message);
        }
    }

    /**
     * Has no body, so calls have no effect whatever the arguments.
     */
    @InternalApi
    public void discardMessage(@NonNull String tag, @NonNull String message) {
    }

    @InternalApi
    public void discardMessage(@NonNull String tag, @NonNull String message,
                               @NonNull Throwable t) {
    }

    @InternalApi
    public void verbose(@NonNull String tag, @NonNull String message) {
        if (isLoggable(2)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public void warn(@NonNull String tag, @NonNull String message) {
        if (isLoggable(5)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public void verbose(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        if (isLoggable(2)) {
            addPrefix(message);
        }
    }

    @InternalApi
    public void warn(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        if (isLoggable(5)) {
            addPrefix(message);
        }
    }

    @FormatMethod
    @InternalApi
    public void warn(@NonNull String tag, @NonNull @FormatString String message,
                     @NonNull Object... objects) {
        if (isLoggable(5)) {
            formatWithPrefix(message, objects);
        }
    }

    @InternalApi
    public void wtf(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
        // Level 7 is Log.ASSERT and is checked against the bound tag, while Log.wtf receives the
        // caller's tag.
        if (isLoggable(7)) {
            addPrefix(message);
            Log.wtf(tag, addPrefix(message), t);
        }
    }
}
