/*
 * Turns an HTTP response into an array of category models for a ResultCallback. Every unusable
 * outcome is reported as onSuccess(null) rather than as a failure, and only transport errors reach
 * the listener's onFailure.
 */
package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.CategoriesModel;
import app.net.Request;
import app.data.exam.ExamDataHelper.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class CategoriesCallback extends Request {

    ResultCallback<CategoriesModel[]> listener;

    public CategoriesCallback(Context context, int requestCode, ResultCallback<CategoriesModel[]> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
    }


    @Override
    public void onResponse(Response response) {
        // A null context ends handling silently, so the listener hears nothing for this response.
        if (context == null) {
            return;
        }
        if (isFailedResponse(response)) {
            listener.onSuccess(null);
            return;
        }
        CategoriesModel[] data = null;
        try {
            String body = response.body().string();
            data = new Gson().fromJson(body, new TypeToken<CategoriesModel[]>() {
            }.getType());
            // An empty array such as "[]" is reported as null, the same as a failed response. A
            // null array from Gson throws here and lands in the catch, which also reports null.
            if (data.length == 0) {
                listener.onSuccess(null);
                return;
            }
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSuccess(null);
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(call, e);
    }

}
