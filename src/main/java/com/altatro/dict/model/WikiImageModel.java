/*
 * Holds one image's tag, description and URL, each a string that stays null until set.
 */
package com.altatro.dict.model;

public class WikiImageModel {
    public String tag;
    public String description;
    public String url;
}
