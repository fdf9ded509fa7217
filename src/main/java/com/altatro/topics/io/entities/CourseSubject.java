/*
 * Holds one course's listing data plus two local values, an int type and a link to its
 * CourseCategory. Each local value is written and read through a pair of same-named overloaded
 * methods.
 */
package com.altatro.topics.io.entities;

public class CourseSubject {

    public void localtype(int index) {
        localtype = index;
    }

    public int localtype() {
        return localtype;
    }

    public float price;
    public int buycount;
    public int rating;
    public String name;
    public String brandname;
    public String thumbimg;
    public String uuid;
    private int localtype;

    private CourseCategory localbelong;
    public void belongCategory(CourseCategory category){
        this.localbelong = category;
    }
    public CourseCategory belongCategory(){
        return localbelong;
    }
}
