/*
 * Aggregate counts as ints plus a level and a float score; counts that are never set read as zero.
 */
package com.altatro.dict.model;

public class UploadScoreDeatilModel {
    public String level;
    public int correct_count;
    public int incorrect_count;
    public int unknown_count;
    public float score;
}
