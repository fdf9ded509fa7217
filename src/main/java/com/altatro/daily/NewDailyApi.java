/*
 * Fetches daily pager entries over HTTP and stores them through the app's content provider. It
 * sends them either as one month's list or as today's single entry. getMonthData and getTodayDate
 * build a URL and call GET. GET hands the request to _GET, which queues it on a shared OkHttp
 * client with a disk cache, then parses the body with parseJson. Each parsed pager is inserted if
 * its id is unknown, otherwise updated, before the caller's callback runs. Failures reach the
 * caller as a code: 0 for exceptions, 1001 for an empty body, 1002 for unparseable JSON, otherwise
 * the HTTP status.
 */
package com.altatro.daily;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.util.StorageFileUtils;

import app.env.EuApplication;

import app.callback.EncodedStrings;
import callback.ResultCallback;
import app.callback.StringDecoder;

import app.speech3.AccessTokenUtil;
import app.speech3.ListPrefs;

import annotations.NotNull;

import nullness.NonNull;

import json.JsonCodec;
import json.JsonCodecBuilder;

/**
 * Lazily created singleton; every request goes through the one OkHttpClient and User-Agent built
 * in the constructor.
 */
public class NewDailyApi {
    /**
     * Kept for the object's lifetime to read resources and reach the content resolver after each
     * response arrives.
     */
    private Context mContext;
    private OkHttpClient mClient;
    private String UserAgent;
    private static NewDailyApi instance;

    /**
     * Builds the client once so all requests share one disk cache and one connection pool.
     */
    private NewDailyApi(Context context) {
        mContext = context;
        mClient = new OkHttpClient();
        // 设置 Cache，上限 200MB
        Cache cache = new Cache(StorageFileUtils.getOkHttpCacheDir(context, StringDecoder.decode( new byte[]{}, new byte[]{} )), 209715200);
        // OkHttpClient is immutable, so the cache can only be attached by building a new client
        // from the plain one.
        mClient = mClient.newBuilder().cache(cache).build();

        String appVersion = EuUtil.getAppVersion(context);
        // The format string receives five arguments: name, device id, app version and two empty
        // strings.
        UserAgent = String.format(context.getString(R.string.stringIdUserAgentFormat),
                                    context.getString(R.string.stringIdUserAgentName),
                                                      EuUtil.getDeviceId(context),
                                    appVersion, "","");

    }
    /**
     * Only the first call constructs the instance and initialises DailyContract; later calls, even
     * with another context, change nothing.
     */
    public static void initApi(Context context) {
        if (instance == null ) {
            instance = new NewDailyApi(context);
            DailyContract.init(context);
        }
    }

    /**
     * Falls back to the application context when initApi has not yet run, so callers can skip
     * explicit initialisation.
     */
    public static NewDailyApi ShareInstance() {
        if (instance == null ) {
            initApi(EuApplication.appContext);
        }
        return instance;
    }


    String getAgent(){
        return UserAgent;
    }

    /**
     * Policy 0 matches none of the branches below, so the request keeps OkHttp's default cache
     * behaviour, the same as policy 3.
     */
    private Request.Builder getRequest(String url) throws URISyntaxException {
        return getRequest(url,0);
    }

    /**
     * new URI(url) throws URISyntaxException for a malformed URL before any header is set; the
     * caller turns that into a failure.
     */
    protected Request.Builder getRequest(String url , int policy)throws URISyntaxException{
        // Get 请求
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader(StringDecoder.decode( new byte[]{}, new byte[]{} ), AccessTokenUtil.getUriValue( new URI(url)))
                .addHeader(StringDecoder.decode( new byte[]{}, new byte[]{} ), getAgent())
                .addHeader(StringDecoder.decode( new byte[]{}, new byte[]{} ), getAgent());
                // Policies 1 and 2 accept a cached copy up to 86400 × 365 = 31,536,000 seconds
                // old; policy 4 skips the cache entirely.
                if (policy == 1) {
                    // 使用缓存，缓存有效期一年
                    builder.cacheControl(new CacheControl.Builder().maxAge(86400 * 365, TimeUnit.SECONDS).build());
                } else if (policy == 2) {
                    // 使用缓存，缓存有效期一年，并且不使用流量压缩
                    builder.cacheControl(new CacheControl.Builder().maxAge(86400 * 365, TimeUnit.SECONDS).noTransform().build());
                } else if (policy == 3) {
                    // 默认状态
                } else if (policy == 4) {
                    // 强制获取网络
                    builder.cacheControl(CacheControl.FORCE_NETWORK);
                }
        return builder;
    }
    /**
     * Sends an asynchronous GET and reports the raw body text, or a failure code, to
     * resultCallback.
     */
    protected void _GET(String url, ResultCallback<String> resultCallback) {
        OkHttpClient client = getClient();
        Request.Builder builder = null;
        // Bad URLs throw here, both from the URI check and from Request.Builder.url, and are
        // reported as code 0 without sending anything.
        try {
            builder = getRequest(url);
        } catch (Exception e) {
            resultCallback.onFailure(0,e);
            return;
        }
        // enqueue returns at once; both callbacks run later on an OkHttp worker thread, not the
        // caller's thread.
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NotNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and closes it, so the body cannot
                    // be read again.
                    String text = response.body().string();
                    // A 2xx reply whose body is empty or equals a fixed sentinel string counts as
                    // failure 1001 rather than a result.
                    if (TextUtils.isEmpty(text) || text.equals( StringDecoder.decode( new byte[]{}, new byte[]{} ))) {
                        resultCallback.onFailure( 1001, null);
                        return;
                    }
                    resultCallback.onResult( text );
                } else {
                    // Non-2xx replies pass the HTTP status as the code with a null exception.
                    resultCallback.onFailure(response.code(),null);
                }
            }
            @Override
            public void onFailure(@NotNull Call call, IOException e) {
                // Connection and I/O errors, including cancellation, arrive here and use code 0
                // with the exception attached.
                resultCallback.onFailure( 0, e);
            }
        });
    }

    OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Returns null both for empty content and for JSON that fails to parse, so callers cannot tell
     * the two apart.
     */
    private <T> T parseJson(Class<T> tClass, String content) {
        if (!TextUtils.isEmpty( content )) {
            JsonCodec codec = new JsonCodecBuilder().create();
            try {
                return codec.fromJson( content, tClass );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adapts the string callback to a typed one: transport failures pass through unchanged, and a
     * null parse result becomes code 1002.
     */
    private <T> void GET(String url, final Class<T> tClass, final ResultCallback<T> resultCallback) {
        _GET(url, new ResultCallback<String>() {
            @Override
            public void onResult(String content) {
                T result = parseJson(tClass, content);
                if (result == null) {
                    resultCallback.onFailure( 1002, null);
                } else {
                    resultCallback.onResult( result );
                }
            }
            @Override
            public void onFailure(int code, Exception e) {
                resultCallback.onFailure( code, e);
            }
        });
    }

    /**
     * A null date means the current month.
     */
    public void getMonthData(Date date, final ResultCallback<DailyPagersModel[]> resultCallback) {
        if (date ==null)
            date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode( new byte[]{}, new byte[]{} ));
        String monthStr =  sdf.format(date);
        getMonthData(monthStr, resultCallback);
    }

    public void getMonthData(String monthStr, final ResultCallback<DailyPagersModel[]> resultCallback) {

        // URL is the month base plus the app key, a fixed separator and the formatted month.
        String api = EncodedStrings.MONTH_PAGERS_URL + mContext.getResources().getString(R.string.stringIdAppKey) + StringDecoder.decode( new byte[]{}, new byte[]{} ) + monthStr;
        GET(api, DailyPagersModel[].class, new ResultCallback<DailyPagersModel[]> () {
            @Override
            public void onResult(DailyPagersModel[] pagersModel) {
                // Storage work is wrapped so that a database error is only logged; the caller
                // still receives the full downloaded array.
                try {
                    ContentResolver resolver = mContext.getContentResolver();
                    ArrayList<ContentProviderOperation> operations = ListPrefs.createArrayList();
                    // Pagers with an unknown id are gathered as insert operations; known ids are
                    // updated one by one at once.
                    for (DailyPagersModel model:pagersModel) {
                        DailyPagersModel  tmp = DailyStorage.getPagerByID(resolver, model.id);
                        if ( tmp == null) {
                            ContentProviderOperation op = DailyStorage.mapperPagers(resolver, model);
                            if (op != null)
                                operations.add(op);
                        } else {
                            DailyStorage.updateDailyPage(resolver, model);
                        }
                    }
                    // applyBatch runs only when there is at least one insert, and uses the package
                    // name as the provider authority.
                    if (operations.size() !=0 )   {
                        resolver.applyBatch(mContext.getPackageName(), operations );
                    }
                } catch (Exception e) {
                   e.printStackTrace();
                }
                // resultCallback may be null here, which lets callers fetch purely to refresh the
                // stored data.
                if (resultCallback != null) {
                    resultCallback.onResult( pagersModel );
                }
            }
            @Override
            public void onFailure(int code, Exception e) {
                if (resultCallback != null) {
                    resultCallback.onFailure( code, e);
                }
            }
        });
    }

    /**
     * Same fetch-then-store flow as getMonthData, but for one pager dated today.
     */
    public void getTodayDate(final ResultCallback<DailyPagersModel> resultCallback) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode( new byte[]{}, new byte[]{} ));
        String todayStr =  format.format(new Date());
        // The URL format is filled with the app key first and today's formatted date second.
        String api = String.format(EncodedStrings.DAILY_PAGER_URL_FORMAT, mContext.getResources().getString(R.string.stringIdAppKey), todayStr);
        GET(api, DailyPagersModel.class, new ResultCallback<DailyPagersModel>() {
            @Override
            public void onResult(DailyPagersModel pagersModel) {
                try {
                    ContentResolver resolver = mContext.getContentResolver();
                    ArrayList<ContentProviderOperation> operations = ListPrefs.createArrayList();
                    // A null parse result never reaches here, since GET turns it into failure
                    // 1002.
                    DailyPagersModel  tmp = DailyStorage.getPagerByID(resolver, pagersModel.id);
                    if ( tmp == null) {
                        ContentProviderOperation op = DailyStorage.mapperPagers(resolver, pagersModel);
                        if (op != null) {
                            operations.add(op);
                            // The batch holds a single insert and is applied only when
                            // mapperPagers produced an operation.
                            resolver.applyBatch(mContext.getPackageName(), operations );
                        }
                    } else {
                        DailyStorage.updateDailyPage(resolver, pagersModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultCallback != null) {
                    resultCallback.onResult( pagersModel );
                }
            }
            @Override
            public void onFailure(int code, Exception e) {
                if (resultCallback != null) {
                    resultCallback.onFailure( code, e);
                }
            }
        });
    }
}
