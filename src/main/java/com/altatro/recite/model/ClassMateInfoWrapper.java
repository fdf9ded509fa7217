/*
 * Wraps one ClassMateInfo under a single field named classmate.
 */
package com.altatro.recite.model;

public class ClassMateInfoWrapper {
    public ClassMateInfo classmate;
}
