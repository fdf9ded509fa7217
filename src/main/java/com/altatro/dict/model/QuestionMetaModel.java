/*
 * Holds a question's status, order, category, sub-category and difficulty as plain fields.
 */
package com.altatro.dict.model;

public class QuestionMetaModel {
    public int status;
    public int order;
    public String category;
    public String sub_category;
    public String difficulty;
}
