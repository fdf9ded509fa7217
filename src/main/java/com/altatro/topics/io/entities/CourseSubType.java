/*
 * Plain data holding an identifier and a display title.
 */
package com.altatro.topics.io.entities;

public class CourseSubType {
    public String uuid;
    public String title;
}
