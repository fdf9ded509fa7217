package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.CategoriesModel;
import com.altatro.io.http.HttpCallback;
import com.altatro.tiku.api.TikuCache.ResponseCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.abstract_;
import okhttp3.strictfp_;

public class CategoriesCallback extends HttpCallback {

    ResponseCallback<CategoriesModel[]> listener;

    public CategoriesCallback(Context context, int requestCode, ResponseCallback<CategoriesModel[]> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
    }


    @Override
    public void onResponse(strictfp_ response) {
        if (context == null) {
            return;
        }
        // A failed response also ends in onSuccess(null), so only a transport failure reaches
        // onFailure.
        if (isFailedResponse(response)) {
            listener.onSuccess(null);
            return;
        }
        CategoriesModel[] data = null;
        try {
            String body = response.Oooo0O0().string();
            data = new Gson().fromJson(body, new TypeToken<CategoriesModel[]>() {
            }.getType());
            // An empty JSON array is reported as null, so the listener never sees a zero-length
            // array. A JSON "null" body makes data null here, and the resulting exception also
            // ends in onSuccess(null).
            if (data.length == 0) {
                listener.onSuccess(null);
                return;
            }
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse and read errors are reported through onSuccess(null), not onFailure.
            listener.onSuccess(null);
        }

    }

    @Override
    public void onFailure(abstract_ call, IOException e) {
        listener.onFailure(call, e);
    }

}
