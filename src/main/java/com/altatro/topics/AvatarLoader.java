/*
 * Loads images with request headers and sends dictionary and grammar API requests through DictApi.
 * The static display methods build Universal Image Loader options, and the downloader extras carry
 * the headers made by buildImageHeaders. Each instance method formats an endpoint URL and asks for
 * JSON parsed into a model type. It then hands the success or failure to the caller's callback
 * through CommonUtils unchanged. The request methods go through the single lazy instance from
 * getInstance, while the image helpers are static.
 */
package com.altatro.topics;

import android.widget.ImageView;

import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.ResultCallback;
import com.altatro.dict.model.VoiceData;
import com.altatro.dict.model.VoiceVoteUpDown;
import app.speech3.AccessTokenUtil;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import app.speech3.MapFactory;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;
import app.image.CircleBitmapTransform;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 处理topic/文法相关
 */
public class AvatarLoader {
    private AvatarLoader() {
    }

    /**
     * Builds new options on every call, caching in memory and on disk, and draws the image through
     * CircleBitmapTransform with the given radius. The headers from buildImageHeaders go in as
     * downloader extras.
     */
    public static void displayImage(String url, int radius, ImageView imageView) {
        String actualUrl = url;
        ImageLoader imageLoader = ImageLoader.getInstance();
        HashMap<String, String> headers = buildImageHeaders(actualUrl);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .extraForDownloader(headers)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleBitmapTransform(radius))
                .build();

        imageLoader.displayImage(actualUrl, imageView, options);
    }

    public static void displayImageWithOptions(String url, ImageView imageView, DisplayImageOptions options) {
        String actualUrl = url;
        // Caller-supplied options are used as they are, so no headers are added to them. Only when
        // options is null are default options built, with the headers and both caches but no
        // displayer.
        DisplayImageOptions displayOptions = options != null ? options : new DisplayImageOptions.Builder()
                .extraForDownloader(buildImageHeaders(actualUrl))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(actualUrl, imageView, displayOptions);
    }

    /**
     * Both agent headers get the same user-agent string, and Authorization gets a token made from
     * the parsed URI.
     */
    public static HashMap<String, String> buildImageHeaders(String url) {
        HashMap<String, String> headers = MapFactory.newHashMap();
        headers.put("User-Agent", DictApi.getInstance().getUserAgent());
        headers.put("EudicUserAgent", DictApi.getInstance().getUserAgent());
        // If url is not a valid URI, the exception is printed and the map comes back with no
        // Authorization entry. A null url makes the URI constructor throw NullPointerException,
        // which is not caught here.
        try {
            headers.put("Authorization", AccessTokenUtil.createToken(new URI(url)));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return headers;
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized AvatarLoader getInstance() {
        if (instance == null) {
            instance = new AvatarLoader();
        }
        return instance;
    }

    /**
     * Requests one page of a category's grammar items with a fixed page size of 20. For example,
     * cateId "7" and nextPage 2 give cateid=7&page=2&page_item=20. The page number is sent
     * unchanged, so the caller tracks paging.
     */
    public void loadGrammarPage(final String cateId, final int nextPage, final ResultCallback<GrammarItem[]> callback) {
        DictApi.getInstance().requestJson(String
                        .format("https://c.dict-api.example/api/v3/learningtool/grammar?cateid=%1$s&page=%2$s&page_item=20",
                                cateId, nextPage),
                GrammarItem[].class, new ResultCallback<GrammarItem[]>() {
                    @Override
                    public void onResult(GrammarItem[] result) {
                        CommonUtils.postResult(callback, result);
                    }

                    @Override
                    public void onFailure(int rc, Exception e) {
                        CommonUtils.postFailure(callback, rc, e);
                    }
                });
    }


    /*
     * 对发音页面的顶和踩
     */
    public void votePronunciation(String word, String id, String voteType, final ResultCallback<VoiceVoteUpDown> callback) {
        // Only the word is URL-encoded. The language segment comes from the LANGUAGE string
        // resource, and id and voteType go into the query as given.
        DictApi.getInstance().requestJson(String
                        .format("https://api.dict-api.example/api/v2/dicts/%1$s/pronouncevote/%2$s?id=%3$s&type=%4$s",
                                JniApi.appcontext.getString(R.string.LANGUAGE),
                                CommonUtils.urlEncode(word),
                                id, voteType),
                VoiceVoteUpDown.class, new ResultCallback<VoiceVoteUpDown>() {
                    @Override
                    public void onResult(VoiceVoteUpDown result) {
                        CommonUtils.postResult(callback, result);
                    }

                    @Override
                    public void onFailure(int rc, Exception e) {
                        CommonUtils.postFailure(callback, rc, e);
                    }
                });
    }


    public void fetchPronunciation(final String word, boolean useCache, final ResultCallback<VoiceData> callback) {
        // 请求的缓存模式
        int cachePolicy = useCache ? 0 : 4;
        // The mode is 0 when useCache is true and 4 otherwise; searchGrammar always sends the same
        // 4.
        DictApi.getInstance().requestJsonWithMode(String
                        .format("https://api.dict-api.example/api/v2/dicts/%1$s/pronounce/%2$s",
                                JniApi.appcontext.getString(R.string.LANGUAGE),
                                CommonUtils.urlEncode(word)),
                VoiceData.class, new ResultCallback<VoiceData>() {
                    @Override
                    public void onResult(VoiceData result) {
                        CommonUtils.postResult(callback, result);
                    }

                    @Override
                    public void onFailure(int rc, Exception e) {
                        CommonUtils.postFailure(callback, rc, e);
                    }
                }, cachePolicy);
    }

    /**
     * 网络请求
     */
    public Call searchGrammar(final String word, final ResultCallback<GrammarItem[]> callback) {
        // Unlike the other request methods, this one returns the okhttp Call, so the caller keeps
        // a handle on the pending search.
        return DictApi.getInstance().requestJsonWithMode(
                String.format("https://c.dict-api.example/api/v3/learningtool/grammarsearch?query=%1$s",
                        CommonUtils.urlEncode(word)),
                GrammarItem[].class,
                new ResultCallback<GrammarItem[]>() {
                    @Override
                    public void onResult(GrammarItem[] result) {
                        CommonUtils.postResult(callback, result);
                    }

                    @Override
                    public void onFailure(int rc, Exception e) {
                        CommonUtils.postFailure(callback, rc, e);
                    }
                },
                4);
    }

    public void loadGrammarCategories(final ResultCallback<GrammarCategory[]> callback) {
        // Fetches the whole category list in one request with no parameters.
        DictApi.getInstance().requestJson(
                "https://c.dict-api.example/api/v3/learningtool/grammarcate",
                GrammarCategory[].class,
                new ResultCallback<GrammarCategory[]>() {
                    @Override
                    public void onResult(GrammarCategory[] result) {
                        CommonUtils.postResult(callback, result);
                    }

                    @Override
                    public void onFailure(int rc, Exception e) {
                        CommonUtils.postFailure(callback, rc, e);
                    }
                });
    }

    /**
     * Takes a raw ResultCallback, so the SentenceCategory[] result reaches the caller without a
     * type check and the caller must expect that type.
     */
    public void loadUsefulSentences(final ResultCallback callback) {
        DictApi.getInstance().requestJson(
                "https://c.dict-api.example/api/v3/learningtool/usefulsentence",
                SentenceCategory[].class,
                new ResultCallback<SentenceCategory[]>() {
                    @Override
                    public void onResult(SentenceCategory[] result) {
                        CommonUtils.postResult(callback, result);
                    }

                    @Override
                    public void onFailure(int rc, Exception e) {
                        CommonUtils.postFailure(callback, rc, e);
                    }
                });
    }

    /**
     * Holds the lazily created singleton; it is only read and written inside synchronized
     * getInstance.
     */
    private static AvatarLoader instance;
}
