/*
 * Builds an exception message from a map of API keys to connection results, listing the key of
 * every entry whose result is null or not a success.
 */
package api;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiinternal.ApiKey;

/**
 * Fails a task when some of the APIs asked for can't be connected; its message names the keys of
 * those APIs (SignInResultTracker hands it each key's connection result).
 */
public class AvailabilityException extends Exception {
    public AvailabilityException(Map<ApiKey<?>, ConnectionResult> results) {
        super("APIs not available: " + failedKeys(results));
    }

    private static List<String> failedKeys(Map<ApiKey<?>, ConnectionResult> results) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<ApiKey<?>, ConnectionResult> entry : results.entrySet()) {
            // A null result counts as failed, so {a: success, b: null} gives "APIs not available:
            // [b]"; the list's toString supplies the brackets.
            if (entry.getValue() == null || !entry.getValue().isSuccess()) {
                keys.add(entry.getKey().getKey());
            }
        }
        return keys;
    }
}
