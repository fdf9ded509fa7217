package com.altatro.teltano.model;

/**
 * A highlight in a book; HighLightAction tells listeners of the highlight broadcast what happened to it.
 */
public interface HighLight {

    /**
     * Listeners switch on this value, so adding a constant needs handling in each of them.
     */
    enum HighLightAction {
        NEW, DELETE, MODIFY
    }
}
