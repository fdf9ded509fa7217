/*
 * Hands out OptionalModuleLogger objects for FirelogOptions through one lazily made
 * DetectorFactory, with both entry points locked on the DetectorProvider class.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class DetectorProvider {
    @Nullable2
    private static DetectorFactory instance;

    public static synchronized OptionalModuleLogger getDetector(FirelogOptions detectorOptions) {
        OptionalModuleLogger optionalModuleLogger;
        synchronized (DetectorProvider.class) {
            // The factory is made on the first call only, while the class lock is held.
            if (instance == null) {
                instance = new DetectorFactory((PlaceholderFive) null);
            }
            optionalModuleLogger = (OptionalModuleLogger) instance.getOrCreate(detectorOptions);
        }
        return optionalModuleLogger;
    }

    public static synchronized OptionalModuleLogger getDetectorByName(String str) {
        OptionalModuleLogger detector;
        synchronized (DetectorProvider.class) {
            // Builds options from the name alone; the nested getDetector call re-enters the same
            // class lock.
            detector = getDetector(FirelogOptions.builder(str).build());
        }
        return detector;
    }
}
