/*
 * Plain data holder for one category's score: its counts, weight, score and rate, plus the
 * category's descriptive info.
 */
package com.altatro.dict.model;

public class UploadScoreCategoryModel {
    public String level;
    /**
     * These counts are strings, unlike the int counts in UploadScoreDeatilModel, so parse them
     * before any arithmetic.
     */
    public String correct_count;
    public String incorrect_count;
    public String unknown_count;
    public UploadScoreCategoryinfoModel category;
    public float weight;
    public float score;
    public String score_rate;
}
