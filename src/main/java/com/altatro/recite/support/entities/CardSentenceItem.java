/*
 * Public-field data holder for one sentence entry of a card. @ParcelableType pairs it with
 * CardSentenceItem$$Parcelable, which PGUtils fills field by field.
 */
package com.altatro.recite.support.entities;

import parcel.codegen.ParcelableType;

@ParcelableType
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
