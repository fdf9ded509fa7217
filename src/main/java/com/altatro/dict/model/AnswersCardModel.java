package com.altatro.dict.model;

/**
 * The answer card of an exam as it is saved: the exam, whether it is a mock exam, and an entry a question.
 */
public class AnswersCardModel {

    public String exam_id;

    public boolean simulation;

    /**
     * There is one entry per question; each places itself in the exam by its own indexes.
     */
    public AnswersCardResultModel[] results;
}
