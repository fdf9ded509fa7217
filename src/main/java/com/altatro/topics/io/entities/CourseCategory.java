/*
 * Groups course subjects under one level and holds two locally assigned CourseSubType values, each
 * set and read through a pair of methods.
 */
package com.altatro.topics.io.entities;

import java.util.ArrayList;

/**
 * 课程分类
 */

public class CourseCategory {
    public int count;
    public ArrayList<CourseSubject> infos;
    public String levelid;
    public String levelname;
    private CourseSubType localcourse;
    private CourseSubType localcourseType;

    /**
     * infos must be set first, or this call throws NullPointerException.
     */
    public int ItemSize(){
        return infos.size();
    }

    public void courseBrand(CourseSubType type){
        localcourse = type;
    }

    public CourseSubType course(){
        return localcourse;
    }

    public void courseType(CourseSubType type){
        localcourseType = type;
    }

    public CourseSubType courseType(){
        return localcourseType;
    }
}
