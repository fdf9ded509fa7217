/*
 * Checks ActionThrottle's per-id throttling. It uses fixed clock values and its own action ids in
 * each test, so timing state kept between calls cannot leak from one test to the other.
 */
package com.altatro.dict.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ActionThrottleTest {

    @Test
    public void refusesTheSameActionWithinItsIntervalAndLetsOthersThrough() {
        // Id 9001 passes at 10000 ms and is refused at 10999 ms, within its 1000 ms interval; id
        // 9002 is not affected. 9001 passes again at exactly 11000 ms, so the interval's end is
        // inclusive.
        assertTrue(ActionThrottle.canPerform(10_000L, 9001, 1000));
        assertFalse(ActionThrottle.canPerform(10_999L, 9001, 1000));
        assertTrue(ActionThrottle.canPerform(10_999L, 9002, 1000));
        assertTrue(ActionThrottle.canPerform(11_000L, 9001, 1000));
    }

    @Test
    public void aRefusedTryDoesNotPushTheNextAllowedTimeBack() {
        assertTrue(ActionThrottle.allow(50_000L, 9003));
        // Refused one millisecond before the interval ends; if that try restarted the wait, the
        // call at exactly the interval would be refused too.
        assertFalse(ActionThrottle.allow(50_000L + ActionThrottle.DEFAULT_INTERVAL_MS - 1, 9003));
        assertTrue(ActionThrottle.allow(50_000L + ActionThrottle.DEFAULT_INTERVAL_MS, 9003));
    }
}
