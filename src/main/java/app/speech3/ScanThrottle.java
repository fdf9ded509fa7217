/*
 * Rate-limits events through one shared last key and timestamp: a new key passes at once, and a
 * repeated key passes only when more than the interval has passed since it last did.
 */
package app.speech3;

public class ScanThrottle {
    private static int lastKey = -1;
    private static long lastTime = -1;
    private static final int intervalMs = 500;

    public static boolean isDue(Long now, int key) {
        return isDueAfter(now, key, intervalMs);
    }

    public static boolean isDueAfter(Long now, int key, long intervalMs) {
        if (key != lastKey) {
            lastKey = key;
            lastTime = now;
            return true;
        }
        // With 500 ms and one key, calls at 0, 400 and 600 pass at 0 and 600.
        if (now - lastTime > intervalMs) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
