/*
 * Carries one share's content: text, images, link title, date, user fields and attachs.
 */
package com.altatro.dict.model;

import java.util.Date;
import java.util.Map;

public class JingTingShareInfoModel {
    public String desc;

    public String image_url;

    public String thumbnail_url;

    public String link_share_title;

    public String book_url;

    public String sentence;

    public String sentence_cn;

    public String excerpt;

    public String bottom_left_corner;

    public Date date;

    public String bg_image_url;

    /**
     * User details kept as string key-value pairs.
     */
    public Map<String, String> user;

    /**
     * An array in which each element is its own string-to-string map.
     */
    public Map<String, String> attachs[];
}
