package app.corner;

import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.DictApi;
import com.altatro.dict.model.VoiceData;
import com.altatro.dict.model.VoiceVoteUpDown;
import com.altatro.dict.util.JniApi;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.callback.AppConfig;

import app.speech3.MapFactory;
import app.speech3.AppUtils;
import app.speech3.AccessTokenUtil;

import okhttp3.Call;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.image.CircleBitmapTransform;

public class GrammarApi {

    private static GrammarApi instance;


    public static void loadImage(String imageUrl, int cornersRadius, ImageView imageView) {

        displayImage(imageUrl, imageView, new DisplayImageOptions.Builder().extraForDownloader(buildRequestHeaders(imageUrl))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleBitmapTransform(cornersRadius))
                .build());


    }

    public static void displayImage(String imageUrl, ImageView imageView, DisplayImageOptions options) {

        // A null options argument yields the same headers and caching as loadImage, but no
        // CircleBitmapTransform, so the image is shown unshaped.
        if (options == null) {
            options = new DisplayImageOptions.Builder().extraForDownloader(buildRequestHeaders(imageUrl))
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }

        ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
    }


    /**
     * Builds the per-image request headers passed to the downloader. Two entries take DictApi's
     * header value; the third is a token that AccessTokenUtil derives from the image URL. All keys
     * come from StringDecoder.decode. If the URL cannot be parsed as a URI, the stack trace is
     * printed and the map is returned without the token entry.
     */
    public static HashMap<String, String> buildRequestHeaders(String imageUrl) {
        HashMap<String, String> requestHeaders = MapFactory.newHashMap();

        requestHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DictApi.getInstance().getHeaderValue());
        requestHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DictApi.getInstance().getHeaderValue());
        try {
            requestHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AccessTokenUtil.createToken(new URI(imageUrl)));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return requestHeaders;
    }

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized GrammarApi getInstance() {
        if (instance == null) {
            instance = new GrammarApi();
        }
        return instance;
    }

    private GrammarApi() {
    }

    public void fetchGrammarItems(String categoryId, int pageNo, final ResultCallback<GrammarItem[]> callback) {
        // categoryId and pageNo are put into the URL template unencoded.
        DictApi.getInstance().request(String.format(AppConfig.URL_GRAMMAR_ITEMS, categoryId, pageNo), GrammarItem[].class, new ResultCallback<GrammarItem[]>() {

            @Override
            public void onResult(GrammarItem[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
            }
        });
    }

    /**
     * 对用户语音问答进行顶/踩
     */
    public void voteOnVoice(String audioId, String qidList, String likes, final ResultCallback<VoiceVoteUpDown> callback) {
        // Only audioId is URL-encoded; qidList and likes are put into the URL as given.
        DictApi.getInstance().request(String.format(AppConfig.URL_VOICE_VOTE, JniApi.getAppContext().getString(R.string.api_app_name), AppUtils.urlEncode(audioId), qidList, likes), VoiceVoteUpDown.class, new ResultCallback<VoiceVoteUpDown>() {

            @Override
            public void onResult(VoiceVoteUpDown result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
            }
        });
    }


    public void fetchVoiceData(String qid, boolean isForcesCache, final ResultCallback<VoiceData> callback) {
        // The chosen number goes to requestWithMode as its last argument; fetchGrammarItemsRequest
        // always passes 4, the same as a non-forced call here.
        int cacheMode = isForcesCache ? 0 : 4;
        DictApi.getInstance().requestWithMode(String.format(AppConfig.URL_VOICE_DATA, JniApi.getAppContext().getString(R.string.api_app_name), AppUtils.urlEncode(qid)), VoiceData.class, new ResultCallback<VoiceData>() {

            @Override
            public void onResult(VoiceData result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
            }

        }, cacheMode);
    }

    /**
     * Unlike the other fetches, this one returns the okhttp Call, so the caller can keep it and
     * cancel the request. voiceId is URL-encoded into the grammar query URL.
     */
    public Call fetchGrammarItemsRequest(String voiceId, final ResultCallback<GrammarItem[]> callback) {
        Call call = DictApi.getInstance().requestWithMode(String.format(AppConfig.URL_GRAMMAR_QUERY, AppUtils.urlEncode(voiceId)), GrammarItem[].class, new ResultCallback<GrammarItem[]>() {

            @Override
            public void onResult(GrammarItem[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
            }
        }, 4);
        return call;
    }

    public void fetchGrammarCategories(final ResultCallback<GrammarCategory[]> callback) {
        DictApi.getInstance().request(AppConfig.URL_GRAMMAR_CATEGORIES, GrammarCategory[].class, new ResultCallback<GrammarCategory[]>() {
            @Override
            public void onResult(GrammarCategory[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
            }
        });
    }

    /**
     * The callback is a raw ResultCallback, so it gets SentenceCategory[] without a compile-time
     * type check.
     */
    public void fetchSentenceCategories(final ResultCallback callback) {
        DictApi.getInstance().request(AppConfig.URL_SENTENCE_CATEGORIES, SentenceCategory[].class, new ResultCallback<SentenceCategory[]>() {
            @Override
            public void onResult(SentenceCategory[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
            }
        });
    }
}
