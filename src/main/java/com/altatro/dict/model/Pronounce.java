/*
 * Plain record of one pronunciation recording with its URL, country, vote counts, id and sex.
 */
package com.altatro.dict.model;

import serialization.AudioSessionManager;

public class Pronounce {
    public String mp3url;
    public String country;
    @AudioSessionManager("country_cn")
    public String cncountry;
    public int votetotal;
    public int voteup;
    public int votedown;
    public String id;
    public String sex;
}
