/*
 * Rejects an entry whose key or value is null by throwing a NullPointerException that names the
 * entry.
 */
package app.telemetry;

import java.util.Objects;

final class EntryChecks {
    static void checkEntry(Object key, Object value) {
        // The key is checked first, so when both are null the message is "null key in entry:
        // null=null".
        if (key == null) {
            Objects.toString(value);
            String msg = "null key in entry: null=" + String.valueOf(value);
            throw new NullPointerException(msg);
        } else if (value == null) {
            String msg = "null value in entry: " + String.valueOf(key) + "=null";
            throw new NullPointerException(msg);
        }
    }
}
