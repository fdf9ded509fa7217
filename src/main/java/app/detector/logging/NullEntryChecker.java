/*
 * Rejects an entry with a null key or value by throwing NullPointerException with the entry in the
 * message. The key is checked first, so when both are null the error names the key.
 */
package app.detector.logging;

import java.util.Objects;

final class NullEntryChecker {
        static void checkEntry(Object key, Object value) {
            if (key == null) {
                Objects.toString(value);
                throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
            } else if (value == null) {
                throw new NullPointerException("null value in entry: " + key + "=null");
            }
        }
    }
