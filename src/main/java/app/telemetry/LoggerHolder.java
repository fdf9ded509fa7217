/*
 * Creates a Logger named after this class at load time and offers a test for null-or-empty
 * strings.
 */
package app.telemetry;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

final class LoggerHolder {
    private static final Logger logger;
    private static final PrivateConstructorHolder placeholder;

    private LoggerHolder() {
    }

    static {
        logger = Logger.getLogger(LoggerHolder.class.getName());
        placeholder = new PrivateConstructorHolder(null);
    }

    /**
     * Whitespace such as " " counts as not empty, so it returns false.
     */
    static boolean isNullOrEmpty(@CheckForNull String string) {
        return string == null || string.isEmpty();
    }
}
