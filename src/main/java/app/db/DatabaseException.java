/*
 * Checked exception carrying a message for database-layer failures.
 */
package app.db;

public class DatabaseException extends Exception {

    private static final long SERIAL_VERSION_UID = 5502128780973894350L;

    public DatabaseException(String detailMessage) {
        super(detailMessage);
    }

}
