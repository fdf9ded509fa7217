/*
 * Gathers rolling duration statistics in microseconds: sample count, total, minimum and maximum,
 * with periodic resets. When dev profiling is off, getInstance returns NoOpTimer.getInstance().
 * Otherwise it returns a tracker cached in a static map under the key
 * detectorTaskWithResource#run. A timing begins with start, and close records the time elapsed
 * since then through recordSince and recordDuration.
 */
package app.detector.logging;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

// --------------------------------------------------------------------------------------
// 耗时统计：累计耗时样本（单位：微秒）
// --------------------------------------------------------------------------------------

public  class TimingTracker implements Closeable {
    private static final Map trackers;
    private final String tag;
    private int sampleCount;
    private double totalUs;
    private long minUs;
    private long maxUs;
    private long startUs;
    private long lastSampleUs;

    static {
        trackers = new HashMap();
    }

    private TimingTracker(String tag) {
        // Integer bounds act as sentinels, so the first sample replaces both min and max.
        minUs = Integer.MAX_VALUE;
        maxUs = Integer.MIN_VALUE;
        this.tag = tag;
    }

    /**
     * lastSampleUs is left untouched, so the one-second gap check keeps working across resets.
     */
    private final void reset() {
        sampleCount = 0;
        totalUs = 0.0d;
        startUs = 0L;
        minUs = Integer.MAX_VALUE;
        maxUs = Integer.MIN_VALUE;
    }

    public static TimingTracker getInstance(String name) {
        DevProfilingFlags.getInstance();
        if (!DevProfilingFlags.isDevProfilingEnabled()) {
            return NoOpTimer.getInstance();
        }
        Map map = trackers;
        // Creates the tracker on first use and returns the same object on every later call.
        if (map.get("detectorTaskWithResource#run") == null) {
            map.put("detectorTaskWithResource#run", new TimingTracker("detectorTaskWithResource#run"));
        }
        return (TimingTracker) map.get("detectorTaskWithResource#run");
    }

    public TimingTracker start() {
        startUs = SystemClock.elapsedRealtimeNanos() / 1000;
        return this;
    }
    public void recordDuration(long durationUs) {
        long nowUs = SystemClock.elapsedRealtimeNanos() / 1000;
        // A gap of one second or more since the previous sample starts fresh statistics; a
        // lastSampleUs of 0 means no sample has been recorded yet.
        if (lastSampleUs != 0 && nowUs - lastSampleUs >= 1000000) {
            reset();
        }
        lastSampleUs = nowUs;
        sampleCount++;
        totalUs += (double) durationUs;
        minUs = Math.min(minUs, durationUs);
        maxUs = Math.max(maxUs, durationUs);
        // Every 50th sample formats a summary whose average is totalUs divided by sampleCount; for
        // example, 50 samples totalling 10000 µs give avg=200us.
        if (sampleCount % 50 == 0) {
            String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus", tag, durationUs, Integer.valueOf(sampleCount), minUs, maxUs, (int) (totalUs / sampleCount));
            DevProfilingFlags.getInstance();
        }
        // After 500 samples all counters restart, so min, max and average cover at most the last
        // 500 samples.
        if (sampleCount % 500 == 0) {
            reset();
        }
    }

    public void recordSince(long sinceUs) {
        // sinceUs must be on the same elapsedRealtimeNanos / 1000 base as start.
        recordDuration((SystemClock.elapsedRealtimeNanos() / 1000) - sinceUs);
    }

    @Override
    public void close() {
        long start = startUs;
        // start must come first. reset also sets startUs to 0, so after a reset close throws
        // until start is called again.
        if (start == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(start);
    }

    TimingTracker(String tag, PlaceholderNine2 marker) {
        this("unusedTag");
    }
}
