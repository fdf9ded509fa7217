package com.altatro.dict.model;

/**
 * How the question bank shows its questions: by category, as a mock exam, the collected ones, the wrong ones, or
 * for browsing; handed between the exam screens as an intent extra.
 */
public enum ViewExamType {
    /**
     * Passed between the exam screens as an intent extra, so both ends must share these constants.
     */
    CATEGORIES,
    SIMULATION,
    COLLECTED,
    WRONG,
    BROWSE
}
