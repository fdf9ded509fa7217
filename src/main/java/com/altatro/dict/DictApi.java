/*
 * Groups request operations on a DictCloudApi subclass: start page content, articles, image or
 * byte translation, user and classmate data, string and paged fetches, uploads and verification.
 * Most members are declared native, and most of these take a callback that receives the outcome.
 * The Java methods near the end forward to those natives under other names. access$2000 lets
 * classes in the package start the private start-page fetch on a given instance.
 */
package com.altatro.dict;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.model.EldeNorWidgetModel;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.DorvaZaLearningDetail;

import java.util.ArrayList;


public class DictApi extends DictCloudApi{

    /**
     * Static slot typed as this class. No Java method here reads or sets it, and getInstance,
     * which returns a DictApi, is declared native.
     */
    private static DictApi sInstance;
    /**
     * Holds the application context for package classes. StartPageCallback passes it to
     * UpdateNoticeSelector and LocalBroadcastHelper, so those calls do not keep a short-lived
     * Context such as an Activity.
     */
    protected Context appContext2;

    static {
        NativeUtil.classes2Ini0(260);
    }

    /**
     * super(c) must run first. This field then stores c.getApplicationContext() rather than c
     * itself, so an Activity passed in is not kept here.
     */
    public DictApi(final Context c) {
        super(c);
        appContext2 = c.getApplicationContext();
    }

    /**
     * Package-visible bridge to the private fetchStartPageInternal for a given instance. It adds
     * no checks, so a null api throws NullPointerException.
     */
    static void access$2000(final DictApi api, final ResultCallback callback) {
        api.fetchStartPageInternal(callback);
    }

    public static native DictApi getInstance();

    private native void fetchStartPageInternal(ResultCallback callback);

    public static native void fetchStartPage(ResultCallback<DictStartPageContent> callback);

    public static native void fetchStartPageWithType(ResultCallback<DictStartPageContent> callback, final int type);

    public static native void applyStartPage(final DictStartPageContent content);

    /**
     * Takes an int dict_id and reports an array of DictArticleModel through the callback.
     */
    public static native void fetchArticles(final int dict_id, final ResultCallback<DictArticleModel[]> callback);

    /**
     * Each translate variant takes either a Bitmap or raw bytes and reports an
     * OCRTranslationModel. The WithOption forms add a checkVip flag.
     */
    public static native void translateBitmap(Bitmap bitmap, ResultCallback<OCRTranslationModel> callback);

    public static native void translateBytes(byte[] data, ResultCallback<OCRTranslationModel> callback);

    public static native void translateBitmapWithOption(Bitmap bitmap, boolean checkVip, ResultCallback<OCRTranslationModel> callback);

    public static native void translateBytesWithOption(byte[] data, boolean checkVip, ResultCallback<OCRTranslationModel> callback);


    public native void fetchUser(ResultCallback callback);

    public native void fetchClassMate(ResultCallback<ClassMateInfo> callback);

    public native void fetchString(String url, ResultCallback<String> callback);

    public native void fetchRaw(String url, ResultCallback callback);

    /**
     * Takes a url along with page, limit and priority ints. It reports through an untyped
     * ResultCallback.
     */
    public native void fetchPaged(String url, int page, int limit, int priority, ResultCallback callback);

    public native void fetchEldeNor(ResultCallback<EldeNorWidgetModel> callback);

    public native void fetchUserStatus(ResultCallback callback);

    public native void clearCache();

    public native void fetchNotices(ResultCallback callback);

    public native void fetchSettings(ResultCallback callback);

    public native void fetchById(long id, ResultCallback callback);

    /**
     * The lint suppression only silences Android lint's warning about locale-dependent formatting
     * in this method.
     */
    @SuppressLint("DefaultLocale")
    public native void updateEnabled(boolean enabled, ResultCallback callback);

    public native void fetchStringValue(String url, ResultCallback<String> callback);

    public native void postString(String key, ResultCallback callback);

    public native void fetchByType(int type, ResultCallback callback);

    public native void uploadText(String text, ResultCallback callback);

    /**
     * Answers through a BooleanCallback. Every other instance method here that takes a callback
     * uses ResultCallback.
     */
    public native void verify(String data, BooleanCallback callback);

    public native void uploadBytes(byte[] data, ResultCallback callback);

    public native void fetchVersion(ResultCallback callback);

    public native void fetchExtra(String key, ResultCallback callback);


    public native void fetchWordDetails(String key, String directId, ResultCallback<ArrayList<DorvaZaLearningDetail>> callback);

    // The names the callers use for the members above.
    public static void recognizeImage(Bitmap bitmap, ResultCallback<OCRTranslationModel> callback) {
        // Calls the translateBitmap variant, which has no checkVip flag.
        translateBitmap(bitmap, callback);
    }

    /**
     * Passes page on unchanged as the dict_id argument. For example, fetchArticlePage(3, cb) calls
     * fetchArticles(3, cb).
     */
    public static void fetchArticlePage(int page, ResultCallback<DictArticleModel[]> callback) {
        fetchArticles(page, callback);
    }

    public static void fetchStartPageContent(ResultCallback<DictStartPageContent> callback) {
        fetchStartPage(callback);
    }

    /**
     * Same effect as calling applyStartPage directly, which StartPageCallback does.
     */
    public static void saveStartPageContent(DictStartPageContent content) {
        applyStartPage(content);
    }

}
