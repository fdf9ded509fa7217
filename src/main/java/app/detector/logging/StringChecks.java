/*
 * Static-only utility holding a null-or-empty string test; its private constructor prevents
 * instantiation.
 */
package app.detector.logging;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

final class StringChecks {

    private StringChecks() {
    }

    private static final Logger logger = Logger.getLogger(StringChecks.class.getName());
    private static final TokenHolder tokenHolder = new TokenHolder(null);

    /**
     * Returns true for null or a zero-length string; a whitespace-only string such as " " returns
     * false.
     */
    static boolean isNullOrEmpty(@CheckForNull String value) {
        return value == null || value.isEmpty();
    }
}
