/*
 * Supplies the names that address daily pager content: an authority taken from the application's
 * package name, a base URI built from it, column names for pager rows, and helpers that build or
 * parse pager URIs. init must run before CONTENT_AUTHORITY or BASE_CONTENT_URI is read, because
 * both accessors throw NullPointerException until then. Loading Pagers calls BASE_CONTENT_URI
 * while building CONTENT_URI, so Pagers must not be touched before init. The string constants come
 * from StringDecoder.decode.
 */
package com.altatro.daily.provider;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Objects;

import app.callback.StringDecoder;

public class DailyContract {
    private static String _CONTENT_AUTHORITY = null;
    public static String CONTENT_AUTHORITY(){
        // Fails fast with NullPointerException until init has stored the authority.
        Objects.requireNonNull(_CONTENT_AUTHORITY);
        return _CONTENT_AUTHORITY;
    }
    private static Uri _BASE_CONTENT_URI = null;
    public static Uri BASE_CONTENT_URI(){
        Objects.requireNonNull(_BASE_CONTENT_URI);
        return _BASE_CONTENT_URI;
    }

    private static final String PATH_PAGERS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void init(Context context){
        // The authority is the application context's package name.
        _CONTENT_AUTHORITY = context.getApplicationContext().getPackageName();
        // The base URI is a decoded prefix followed by that authority.
        _BASE_CONTENT_URI = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + _CONTENT_AUTHORITY);
    }

    /**
     * Package-private column names inherited by Pagers.
     */
    interface PagerColumns {
        /** 文章 唯一ID */
        String PAGER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 新闻日期 */
        String PAGER_DATE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 解释 */
        String PAGER_EXPLAIN = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 原文 */
        String PAGER_LINE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 头图片 */
        String PAGER_IMG = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGER_FOURMLINK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 是否已收藏 */
        String PAGER_ISFAV = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 旧版本唯一ID */
        String PAGER_OLD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGER_UUID = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 中文译文 */
        String PAGER_LINECN = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 MP3 URL */
        String PAGER_MP3URL = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 MP3慢速发音 */
        String PAGER_MP3URL_SLOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 MP3 解释 */
        String PAGER_MP3URL_EXPLAIN = StringDecoder.decode(new byte[]{}, new byte[]{});
        /** 文章 是否有配音 */
        String PAGER_HAS_DUBBING = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Combines the pager column names with BaseColumns' _ID and _COUNT.
     */
    public static class Pagers implements PagerColumns, BaseColumns {
        public static final String CONTENT_TYPE =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String CONTENT_ITEM_TYPE =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Evaluated once, when Pagers is first loaded, from whatever authority init had stored
         * then; a later init does not change it.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI().buildUpon().appendPath(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
        /**
         * 取出收藏夹列表
         */
        public static Uri buildFavoritesUri() {
            // The favorites list URI is CONTENT_URI plus one more decoded path segment.
            return CONTENT_URI.buildUpon().appendPath(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
        }
        public static Uri buildPagersUri(String pagerId){
            // The id is appended as a single path segment after CONTENT_URI.
            return CONTENT_URI.buildUpon().appendPath(pagerId).build();
        }

        /**
         * 获取 pagerId 从 pagers URI
         * @param pagerUri pagers URI
         * @return the pager id
         */
        public static String getPagersId(Uri pagerUri){
            // Returns the second path segment, so it expects a path of the collection segment
            // followed by the id; for example, segments [collection, 42] give 42. A URI with fewer
            // than two segments throws IndexOutOfBoundsException.
            return pagerUri.getPathSegments().get(1);
        }
    }
}
