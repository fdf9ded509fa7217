package com.altatro.recite.support.entities;

import com.baoyz.pg.Parcelable;

/**
 * Parcel support comes from the generated CardSentenceItem$$Parcelable subclass, which copies
 * these public fields.
 */
@Parcelable
public class CardSentenceItem {

    public String sentence;
    public String trans;
    public String mp3url;
    public String thumbnail;
    public String type;
    public String channelid;
    public String mediaid;
    public String hash;
    public String channelname;
    public String timespan;
    public int order;
    public boolean tombstone;
}
