package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.io.http.HttpCallback;
import com.altatro.tiku.api.TikuCache.ResponseCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.abstract_;
import okhttp3.strictfp_;

public class ExamTypeCallback extends HttpCallback {
    ResponseCallback<ExamTypeModel[]> listener;

    public ExamTypeCallback(Context context, int requestCode, ResponseCallback<ExamTypeModel[]> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
    }


    @Override
    public void onResponse(strictfp_ response) {
        if (context == null) {
            return;
        }
        if (isFailedResponse(response)) {
            listener.onSuccess(null);
            return;
        }

        try {
            String body = response.Oooo0O0().string();
            ExamTypeModel[] data = new Gson().fromJson(body, new TypeToken<ExamTypeModel[]>() {
            }.getType());
            // A parsed empty array is passed through as is, unlike CategoriesCallback. A JSON
            // "null" body yields onSuccess(null).
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSuccess(null);
        }

    }

    @Override
    public void onFailure(abstract_ call, IOException e) {
        // The listener is null-checked only here. onResponse assumes it is set.
        if (listener != null) {
            listener.onFailure(call, e);
        }
    }

    @Override
    public boolean isFailedResponse(strictfp_ response) {
        return super.isFailedResponse(response);
    }
}
