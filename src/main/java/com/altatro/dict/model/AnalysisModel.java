package com.altatro.dict.model;

/**
 * The explanation of a question: a text and an optional recording.
 */
public class AnalysisModel {

    public String content;

    /**
     * This stays unset when the explanation has no recording, so check it before playing.
     */
    public String audio_url;
}
