package com.altatro.dict.model;

/**
 * A category of the built-in classified glossaries, filled by JniApi.getCgCategoryList: its number (whichCg),
 * name and description.
 */
public class CgCategory {
    public int whichCg;
    public String name;
    public String description;

    /**
     * The fields start empty; JniApi.getCgCategoryList fills them.
     */
    public CgCategory() {
    }
}
