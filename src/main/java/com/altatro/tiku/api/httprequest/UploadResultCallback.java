package com.altatro.tiku.api.httprequest;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.model.UploadResultModel;
import com.altatro.io.http.HttpCallback;
import com.altatro.tiku.api.TikuCache;
import com.altatro.tiku.api.TikuCache.ResponseCallback;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.abstract_;
import okhttp3.strictfp_;

public class UploadResultCallback extends HttpCallback {

    private String key;
    public boolean saveToCache = true;

    ResponseCallback<UploadResultModel> listener;

    public UploadResultCallback(Context context, ResponseCallback<UploadResultModel> listener, String key) {
        this.context = context;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onResponse(strictfp_ response) {

        // A non-success response is reported through onFailure with a message built from two
        // response fields joined by ": ".
        if (!response.o00Ooo()) {
            listener.onFailure(response.o00000(), new IOException(response.o000oOoO() + ": " + response.o00ooo()));
            return;
        }

        try {
            // response body
            String body = response.Oooo0O0().string();
            // An empty body counts as a failure, because Gson would return null for it and setting
            // createtime would then throw.
            if (TextUtils.isEmpty(body)) {
                listener.onFailure(response.o00000(), new IOException(response.o000oOoO() + ": " + response.o00ooo()));
                return;
            }
            UploadResultModel data = new Gson().fromJson(body, UploadResultModel.class);
            // The stored creation time is the time the response arrived on the device, not a value
            // from the server.
            data.createtime = System.currentTimeMillis();
            // Caching happens before the listener is notified, so a listener that reads the cache
            // sees this result. Set saveToCache to false to skip writing.
            if (saveToCache) {
                TikuCache.saveUploadResult(context.getContentResolver(), key, data);
            }
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Any read, parse or cache error reaches the listener as an IOException with no
            // message or cause.
            listener.onFailure(response.o00000(), new IOException());
        }
    }

    @Override
    public void onFailure(abstract_ call, IOException e) {
        listener.onFailure(call, e);
        e.printStackTrace();
    }
}
