package com.altatro.dict.ui.widget;

/** What the recording's floating window (RecognizeFloatingView) asks of its owner: go back to the screen, or toggle recording. */
public interface ReturnActivityCallback {
    void onReturn();

    /**
     * One call flips recording; the implementer tracks whether it is on.
     */
    void onToggleRecord();
}
