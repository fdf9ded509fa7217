/*
 * Declares an interface whose whole contract comes from DbRefreshRunnable alone.
 */
package app.markers;

import tasks.DbRefreshRunnable;

public interface GotoMarker extends DbRefreshRunnable {
}
