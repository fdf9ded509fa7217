/*
 * Times one request and gathers its events into a TimingReport. markStart and markEnd stamp
 * SystemClock.elapsedRealtime, and events land in three EventCollectors. addEvent sends to the
 * primary collector until enableSecondary switches it to the secondary one for the rest of this
 * timer's life. build must run after both marks.
 */
package app.remoteconfig;

import android.os.SystemClock;
import annotation.WorkerThread;

public final class RequestTimer {
    private final EventCollector primaryStats;
    private final EventCollector secondaryStats;
    private final EventCollector tertiaryStats;
    private int extraCode;
    private long startTimeMs;
    private long endTimeMs;
    /**
     * Never reset once set, so a timer cannot switch back to the primary collector.
     */
    boolean useSecondary;

    public RequestTimer() {
        primaryStats = new EventCollector();
        secondaryStats = new EventCollector();
        tertiaryStats = new EventCollector();
    }

    @WorkerThread
    public final TimingReport build() {
        long start = startTimeMs;
        // Zero marks a time that was never set, so build fails these checks unless markStart and
        // markEnd both ran; for example, a start of 1000 and an end of 1250 give a duration of 250
        // ms.
        StateChecks.checkState(start != 0);
        StateChecks.checkState(endTimeMs != 0);
        long duration = endTimeMs - startTimeMs;

        TimingReport stats = new TimingReport();
        stats.setDuration(duration);
        stats.setPrimaryEvents(primaryStats.snapshot());
        stats.setSecondaryEvents(secondaryStats.snapshot());
        stats.setTertiaryEvents(tertiaryStats.snapshot());
        // Zero also means no code was set, so the report gets an extra code only when a nonzero
        // one was given.
        if (extraCode != 0) {
            stats.setExtraCode(extraCode);
        }
        return stats;
    }

    public final void addTertiaryEvent(ConfigEvent event) {
        tertiaryStats.add(event);
    }

    public final void addSecondaryEvent(ConfigEvent event) {
        secondaryStats.add(event);
    }

    // Goes to the secondary collector once enableSecondary() has been called.
    public final void addEvent(ConfigEvent event) {
        if (useSecondary) {
            secondaryStats.add(event);
        } else {
            primaryStats.add(event);
        }
    }

    public final void setExtraCode(int code) {
        extraCode = code;
    }

    public final void markEnd() {
        endTimeMs = SystemClock.elapsedRealtime();
    }

    public final void markStart() {
        startTimeMs = SystemClock.elapsedRealtime();
    }

    public final void enableSecondary() {
        useSecondary = true;
    }
}
