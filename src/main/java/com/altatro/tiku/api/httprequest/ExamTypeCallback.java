/*
 * Decodes a response into an array of exam-type models for a ResultCallback. Failed or unparsable
 * responses are passed on as onSuccess(null), and transport errors go to onFailure.
 */
package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;
import app.net.Request;
import app.data.exam.ExamDataHelper.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ExamTypeCallback extends Request {
    ResultCallback<ExamTypeModel[]> listener;

    public ExamTypeCallback(Context context, int requestCode, ResultCallback<ExamTypeModel[]> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
    }


    @Override
    public void onResponse(Response response) {
        if (context == null) {
            return;
        }
        if (isFailedResponse(response)) {
            listener.onSuccess(null);
            return;
        }

        try {
            String body = response.body().string();
            // Unlike the categories callback, an empty array is delivered as is, and a null from
            // Gson reaches the listener unchanged as null.
            ExamTypeModel[] data = new Gson().fromJson(body, new TypeToken<ExamTypeModel[]>() {
            }.getType());
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSuccess(null);
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The null check lets an instance built without a listener still take transport errors
        // without throwing.
        if (listener != null) {
            listener.onFailure(call, e);
        }
    }

    @Override
    public boolean isFailedResponse(Response response) {
        return super.isFailedResponse(response);
    }
}
