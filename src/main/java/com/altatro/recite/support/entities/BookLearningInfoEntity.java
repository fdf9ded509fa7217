/*
 * Per-book card counts for display, with a derived progress ratio.
 */
package com.altatro.recite.support.entities;

public class BookLearningInfoEntity {
    public int matureCardCount;

    public int totalCardCount;

    public int learningCardCount;

    public int todayReciteCardCount;

    public int todayPendingCardCount;

    public int currentUnitNewCardCount;

    public int lastUnit = 1;

    /**
     * Learning plus mature cards over twice the total, capped at 1: 30 and 50 out of 100 give
     * 80/200 = 0.4.
     */
    public double learningProgress() {
        double learned = this.learningCardCount + this.matureCardCount;
        double max = this.totalCardCount * 2;
        return Math.min(1.0, learned / max);
    }

}
