package app.speech3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The click throttle of the explain page's menu: a repeat of one item within 500 ms is dropped. */
public class ScanThrottleTest {
    @Test
    public void repeatOfOneKeyWithinTheIntervalIsDropped() {
        // The throttle's state is static, shared across calls. A large start time makes the first
        // call due.
        long t = 1_000_000L;
        assertTrue(ScanThrottle.isDue(t, 7));
        // 499 ms is inside the 500 ms interval and 501 ms is past it. Exactly 500 ms isn't pinned
        // here.
        assertFalse(ScanThrottle.isDue(t + 499, 7));
        assertTrue(ScanThrottle.isDue(t + 501, 7));
        // another key is due at once, and restarts the interval for itself
        assertTrue(ScanThrottle.isDue(t + 502, 8));
        // Key 8's interval started at t + 502, so t + 600 is only 98 ms later.
        assertFalse(ScanThrottle.isDue(t + 600, 8));
    }
}
