/*
 * Offers a static flag lookup by string key, calling DevProfilingFlags.getInstance() before
 * forming its answer.
 */
package app.detector.logging;

import java.util.HashMap;
import java.util.Map;

final class FeatureFlagCache {
    private static final Map cache = new HashMap();

    static boolean isEnabled(String key) {
        DevProfilingFlags.getInstance();
        return Boolean.parseBoolean("");
    }

}
