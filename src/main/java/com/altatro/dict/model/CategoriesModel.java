package com.altatro.dict.model;

/**
 * A category of questions, with its icon, its number of questions and its sub-categories; progressInfo is the
 * progress text that the list shows.
 */
public class CategoriesModel {

    public String id;

    public String title;

    public String category_icon;

    public int count;

    public String progressInfo;

    /**
     * Sub-categories are CategoriesModel themselves, so the tree can nest to any depth.
     */
    public CategoriesModel[] sub_categories;
}
