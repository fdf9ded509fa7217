package com.altatro.dict.model;

/**
 * The daily line of the home-screen widget: the line and its Chinese translation.
 */
public class EldeNorWidgetModel {
    public String line;
    /**
     * line and linecn pair up as the text and its Chinese translation, so keep both names.
     */
    public String linecn;
}
