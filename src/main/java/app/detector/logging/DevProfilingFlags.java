/*
 * Lazily creates one shared DevProfilingFlags object and reports whether the mlkit-dev-profiling
 * feature flag is on.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class DevProfilingFlags
{
    @Nullable2
    private static DevProfilingFlags instance;
    
    private DevProfilingFlags() {
    }
    
    /**
     * Being synchronized ensures that concurrent first calls still create only one instance.
     */
    public static synchronized DevProfilingFlags getInstance() {
        if (DevProfilingFlags.instance == null) {
            DevProfilingFlags.instance = new DevProfilingFlags();
        }
        return DevProfilingFlags.instance;
    }
    
    /**
     * This method is static and does not need getInstance; it asks FeatureFlagCache again on every
     * call.
     */
    public static final boolean isDevProfilingEnabled() {
        return FeatureFlagCache.isEnabled("mlkit-dev-profiling");
    }
}
