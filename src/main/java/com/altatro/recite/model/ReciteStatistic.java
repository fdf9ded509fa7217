package com.altatro.recite.model;

/**
 * The learning totals of the open recite book, filled in by the recite engine (NativeRecite.getStatistic): the
 * progress, the total time spent reciting in seconds and the days on which the book was studied.
 */
public class ReciteStatistic {
    public int progress;
    public long totalReciteDuration;
    public int reciteDays;

    /**
     * Returns reciteDays, so it counts only the days on which the book was studied.
     */
    public int totalDays() {
        return reciteDays;
    }
}
