/*
 * Holds wiki content for a word: zhword, nuword, sourceword, html, image models and two private
 * URL arrays. getImageUrls and getOriginImageUrl are native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.io.UnsupportedEncodingException;

import app.callback.AppConfig;

public class WikiModel {

    static {
        NativeUtil.classes3Ini0(382);
    }

    /**
     * Copies AppConfig.wikiUrl once at class initialization.
     */
    private static final String wikiurl = AppConfig.wikiUrl;

    public String zhword;
    public String nuword;
    public String html;
    private String[] image_urls;
    private String[] origin_image_urls;

    /**
     * Static, so a single builder is shared by every WikiModel instance.
     */
    static StringBuilder sb = new StringBuilder();

    public WikiImageModel[] image;

    public native String[] getImageUrls();

    public native static String getOriginImageUrl(String url) throws UnsupportedEncodingException;

    public String sourceword;
}
