/*
 * Ties a total score to one detail record and a per-category array; the array is null until
 * assigned.
 */
package com.altatro.dict.model;

public class UploadScoreResultModel {
    public float total_score;
    public UploadScoreDeatilModel detail;
    public UploadScoreCategoryModel[] category_detail;
}
