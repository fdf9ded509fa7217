/*
 * Immutable value object implementing FirelogOptions with a library name, a Firelog enable flag
 * and an event type, all fixed at construction. Equality compares these three values against any
 * FirelogOptions through its getters, and hashCode mixes the same three values.
 */
package app.telemetry;

final class MlKitLoggingOptions extends FirelogOptions {
    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    /**
     * The fourth parameter is neither stored nor read. libraryName must be non-null, since equals
     * and hashCode call methods on it.
     */
    MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, LoggingOptionsAccess access) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    /**
     * Returns the Firelog event type.
     */
    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    /**
     * Returns the library name.
     */
    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    /**
     * Returns whether Firelog is enabled.
     */
    @Override
    public final boolean getEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any FirelogOptions implementation, not only this class, by comparing the three
        // getter values.
        if (o instanceof FirelogOptions) {
            FirelogOptions other = (FirelogOptions) o;
            if (libraryName.equals(other.getLibraryName())
                    && enableFirelog == other.getEnableFirelog()
                    && firelogEventType == other.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one value and multiplies by 1000003; the flag contributes 1231 for
        // true and 1237 for false, the same pair Boolean.hashCode uses.
        return ((libraryName.hashCode() ^ 0xf4243) * 1000003 ^ (enableFirelog ? 1231 : 1237)) * 1000003 ^ firelogEventType;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + libraryName + ", enableFirelog=" + enableFirelog
                + ", firelogEventType=" + firelogEventType + "}";
    }
}
