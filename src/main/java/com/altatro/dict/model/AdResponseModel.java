package com.altatro.dict.model;

/**
 * One promotion of the start page's content, as the server sends it: its picture, the address it opens and
 * the kind of action that opens it. Read from JSON by field name.
 */
public class AdResponseModel {
    /**
     * The field names are the JSON keys, so renaming a field drops its value.
     */
    public String image_url;
    public String source_url;
    public String item_action;
}
