package com.altatro.dict.model;

/**
 * One kind of exam that the question bank offers: its id and its title.
 */
public class ExamTypeModel {

    /**
     * Public fields and no constructor, so a new instance has both fields null.
     */
    public String id;

    public String title;
}
