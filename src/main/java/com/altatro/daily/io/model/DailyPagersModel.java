/*
 * Serializable holder for one daily pager: a sentence and its translation, explanation, image,
 * three audio URLs, forum link, dubbing flag and add date. It also defines integer column
 * positions for reading stored pagers.
 */
package com.altatro.daily.io.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

public class DailyPagersModel implements Serializable {

    public String uuid;
    public String id;
    public String oldid;
    public String line;
    public String linecn;
    public String explain;
    public String img;
    public String mp3url;
    public String mp3url_slow;
    public String mp3url_explain;
    public String fourmlink;
    public boolean has_dubbing;
    public Date addDate;

    /**
     * Counts how many of the three audio URL fields are null or empty, giving a value from 0 to 3.
     */
    public int mp3count() {
        int count = 0;
        if (TextUtils.isEmpty( mp3url )) count++;
        if (TextUtils.isEmpty( mp3url_slow )) count++;
        if (TextUtils.isEmpty( mp3url_explain )) count++;
        return count;
    }

    /**
     * Fixed integer positions for pager columns; each value must match the order of the entries in
     * PROJECTION.
     */
    public interface PagersQuery {
        String[] PROJECTION = {};

        int _ID = 0;
        int _TOKEN = 5;

        int PAGER_ID = 1;
        int PAGER_DATE = 2;
        int PAGER_EXPLAIN = 3;
        int PAGER_LINE = 4;
        int PAGER_IMG = 5;
        int PAGER_FOURMLINK = 6;
        int PAGER_ISFAV = 7;
        int PAGER_UUID = 8 ;
        int PAGER_OLD_ID = 9;
        int PAGER_LINECN = 10;
        int PAGER_MP3URL = 11;
        int PAGER_MP3URL_SLOW = 12;
        int PAGER_MP3URL_EXPLAIN = 13;
        int PAGER_HAS_DUBBING = 14;
    }
}
