/*
 * Public-field record that pairs a word and a uuid with a difftype string; the three DIFF_
 * constants name the kinds of change.
 */
package com.altatro.recite.support.entities;

public class CustomizeDiffItem {
    public static final String DIFF_ADD = "add";
    public static final String DIFF_DELETE = "delete";
    public static final String DIFF_UNKNOWN = "";

    public String word;
    public String uuid;
    public String difftype;


}
