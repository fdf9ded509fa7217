/*
 * Data for a course type: its numeric type, its name and its sub-category array.
 */
package com.altatro.topics.io.entities;

public class CourseType {
    public int type;
    public String name;
    public CourseSubType[] categories;
}
