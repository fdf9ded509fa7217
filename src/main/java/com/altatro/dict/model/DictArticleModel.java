/*
 * Describes one article: title, thumbnail and original image URLs, excerpt, source URL, a special
 * title that can be hidden, and an item_action code defaulting to 0. The native buildDeepLinkUrl
 * turns it into a URL string for a given lang, using ACTION, which is decoded once in the static
 * block. testModel returns an instance.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;

public class DictArticleModel {

    private static final String ACTION;

    public String title;
    public String uuid;
    public String image_url_thumbnail;
    public String image_url_origin;
    public String excerpt;
    public String source_url;
    public String specialtitle;
    public int item_action = 0;

    public boolean hide_specialtitle;

    static {
        NativeUtil.classes3Ini0(486);
        ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public native String buildDeepLinkUrl(String lang);

    public static native DictArticleModel testModel();


}
