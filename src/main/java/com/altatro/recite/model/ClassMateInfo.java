/*
 * Describes a classmate group as a status code from the STATUS_ constants, a url and a member
 * list. hasClassmate counts any status above STATUS_NONE as having classmates, including the
 * failed and disengaged states.
 */
package com.altatro.recite.model;

import java.util.List;

public class ClassMateInfo {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_DISENGAGED = 4;
    public static final int STATUS_PREPARING = 5;
    public static final int STATUS_TEAM_FAILED = 6;

    public int status;
    public String url;
    public List<ClassMate> classmates;

    public boolean hasClassmate() {
        return status > STATUS_NONE;
    }
}
