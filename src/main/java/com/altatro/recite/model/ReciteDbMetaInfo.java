package com.altatro.recite.model;

import org.json.JSONArray;

/** The meta data of a recite book (its meta JSON, read by ReciteDBInfo.getMetaBean): counts, sizes, cover, units. */
public class ReciteDbMetaInfo {
    /**
     * Public fields start as 0, false or null until the reader sets them.
     */
    public int unitcount;
    public int wordcount;
    public double wordfilesize;
    public double imagefilesize;
    public String image_url;
    public String author;
    public String press;
    public String book_uuid;
    public boolean need_add_image_title;
    public JSONArray unit_name;
}
