/*
 * The same reference, or both null, gives true; otherwise a must be non-null and a.equals(b)
 * decides.
 */
package app.telemetry;

import javax.annotation.CheckForNull;

public final class NullSafeEquals extends Marker {
    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }
}
