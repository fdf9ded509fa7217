package com.altatro.teltano.model;

/**
 * One line of a book's table of contents as the catalogue list shows it: its title and its depth.
 */
public class Catalogue {

    protected String title;

    /**
     * Depth in the contents; loadAllToc sets it, starting from the depth it is given.
     */
    protected int level;

    public Catalogue() {
    }

    public Catalogue(String title, int level) {
        this.title = title;
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
