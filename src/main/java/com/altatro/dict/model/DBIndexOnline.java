package com.altatro.dict.model;

/**
 * One entry of an online word-list search, as the server sends it (read with JsonCodec).
 */
public class DBIndexOnline {
    /**
     * The field names are the server's keys, so renaming a field drops its value.
     */
    public String value;
    public String label;
    public String recordid;
    public String recordtype;
    public String tag;
    public int cgformidx;
}
