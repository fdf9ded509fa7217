package com.altatro.dict.ui.widget.dialog;

/**
 * Told by StudyListBottomDialog when the word's study rating (its stars) changes; 0 once it is removed.
 */
public interface StudyFlagChangeCallback {
    /**
     * Only the new rating is passed, not the previous one.
     */
    void onStarChange(int rating);
}
