/*
 * Plain holder of home page configuration values with no logic. The banner size defaults to 1024
 * by 512, and the other fields keep Java defaults until filled.
 */
package com.altatro.dict.model;

public class HomepageConfigModel {
    public String ads_provider;
    public String share_images;
    public String campaign;
    public String web_baseurl;
    public String search_placeholder;
    public String translation_ua;
    public String tts;
    public GoldInfoModel gold_info;
    public String direct_purchase;
    public int translation_engine_id;
    public int banner_width = 1024;
    public int banner_height = 512;
    /**
     * Evaluates in integer arithmetic to 800: 2000 * 400 = 800000, and 800000 / 1000 = 800.
     */
    public int tts_stream_trim = 2000 * 400 / 1000;
    public int plan_duration;
    public String support_qq;
    public String bing_speech_key1;
    public String bing_speech_key2;
    public boolean support_ai_search;
}
