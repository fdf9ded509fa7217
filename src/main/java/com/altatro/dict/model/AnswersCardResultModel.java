package com.altatro.dict.model;

/**
 * One entry of an exam's answer card: the question it answers, the answer given (option ids or text) and its
 * type; tikuitem_index and question_index place it in the exam, duration is the seconds spent on it.
 */
public class AnswersCardResultModel {

    public String qid;

    /**
     * This holds option ids or free text, depending on type.
     */
    public String answer;

    public int type;

    public int tikuitem_index;

    public int question_index;

    public int duration;
}
