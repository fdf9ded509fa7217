/*
 * Result of a word explanation lookup: status code, HTML, the word, a local custom dictionary
 * flag, and lists of explanation sections and online dictionary data.
 */
package com.altatro.dict.model;

import com.altatro.dict.OnlineDicData;

import java.util.ArrayList;

public class HtmlExplain {
    public static final int ONLINE_EXPLAIN_LOADED = 1;
    public int statusCode;
    public String html;
    public String word;
    public boolean hasLocalCustomDict;

    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    public ArrayList<OnlineDicData> olnData = new ArrayList<>();
}
