package com.altatro.dict.model;

/**
 * One section of a word's explanation page: the dictionary's title, the anchor that the page scrolls to, and the
 * dictionary's id (for its icon).
 */
public class ExplainSection {
    public String title;
    public String sectionId;
    public int libId;

    /**
     * No null checks: a null title or sectionId is kept as given.
     */
    public ExplainSection(String title, String sectionId, int libId) {
        this.title = title;
        this.sectionId = sectionId;
        this.libId = libId;
    }
}
