/*
 * Describes a score category with string fields only, each null until set.
 */
package com.altatro.dict.model;

public class UploadScoreCategoryinfoModel {
    public String lang;
    public String id;
    public String abbr;
    public String title;
    public String color;
    public String exam_type;
}
