package com.altatro.recite.model;

/** How well a card was answered, from forgotten to too easy (skipped); value() is the code the recite engine takes. */
public enum ReciteAnswerEase {
    /**
     * These codes go to the engine, so each constant's number must stay as it is.
     */
    RECITE_ANSWER_EASE_FAILED(0),
    RECITE_ANSWER_EASE_HARD(1),
    RECITE_ANSWER_EASE_HARD_NORMAL(2),
    RECITE_ANSWER_EASE_EASY(3),
    RECITE_ANSWER_EASE_TOOEASY_SKIP(4);

    private final int value;

    ReciteAnswerEase(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The ease of an engine code, or null for a code that names none. */
    public static ReciteAnswerEase valueOf(int value) {
        for (ReciteAnswerEase ease : values()) {
            if (ease.value == value) {
                return ease;
            }
        }
        return null;
    }
}
