package tasks;

/**
 * The common base of the marker interfaces in app/markers; they call nothing on it.
 */
public interface DbRefreshRunnable {
}
