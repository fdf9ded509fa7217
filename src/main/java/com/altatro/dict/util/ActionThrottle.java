package com.altatro.dict.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets one kind of action (a key of the caller's choosing) through at most once an interval: a second tap, swipe or
 * error message that comes too soon after the last one that went through is refused.
 */
public final class ActionThrottle {
    static final int DEFAULT_INTERVAL_MS = 500;
    private static final Map<Integer, Long> lastAllowed = new HashMap<>();

    private ActionThrottle() {
    }

    public static synchronized boolean canPerform(long nowMillis, int actionKey, int intervalMillis) {
        Long last = lastAllowed.get(actionKey);
        if (last != null && nowMillis - last < intervalMillis) {
            return false;
        }
        lastAllowed.put(actionKey, nowMillis);
        return true;
    }

    public static boolean allow(long nowMillis, int actionKey) {
        return canPerform(nowMillis, actionKey, DEFAULT_INTERVAL_MS);
    }
}
