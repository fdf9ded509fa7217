/*
 * Wraps an array of ExamModel categories in one object.
 */
package com.altatro.dict.model;

public class TikuModel {

    public ExamModel[] categories;
}
