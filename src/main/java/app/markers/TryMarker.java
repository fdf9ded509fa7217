/*
 * Declares an interface that declares no members besides DbRefreshRunnable's.
 */
package app.markers;

import tasks.DbRefreshRunnable;

public interface TryMarker extends DbRefreshRunnable {
}
