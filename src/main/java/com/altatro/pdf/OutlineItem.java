package com.altatro.pdf;

/**
 * One entry of a PDF's outline: its title, its depth and the page it points at.
 */
public class OutlineItem {

    public final int level;

    public final String title;

    public final int page;

    public OutlineItem(int level, String title, int page) {
        this.level = level;
        this.title = title;
        this.page = page;
    }
}
