/*
 * Parses a response into a list of collected-item models and hands it to a ResultCallback. A
 * parsed body always yields a non-null list, possibly empty, while failed responses and read or
 * parse errors yield null. Transport errors are forwarded unchanged to onFailure.
 */
package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.CollectedListModel;
import app.net.Request;
import app.data.exam.ExamDataHelper.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

public class CollectedListCallback extends Request {
    String requestTag;

    ResultCallback<ArrayList<CollectedListModel>> listener;

    public CollectedListCallback(Context context, ResultCallback<ArrayList<CollectedListModel>> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResponse(Response response) {
        // With no context the response is dropped and the listener is never called.
        if (context == null) {
            return;
        }
        // Failed responses notify the listener with a null result.
        if (isFailedResponse(response)) {
            listener.onSuccess(null);
            return;
        }
        if (response.isSuccessful() && response.body() != null) {
            try {
                String body = response.body().string();
                CollectedListModel[] modelArr = new Gson().fromJson(body, new TypeToken<CollectedListModel[]>() {

                }.getType());
                ArrayList<CollectedListModel> list = new ArrayList<>();
                // Gson returns null for an empty body, so a null array becomes an empty list here
                // instead of a null result.
                if (modelArr != null) {
                    list.addAll(Arrays.asList(modelArr));
                }
                listener.onSuccess(list);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                listener.onSuccess(null);
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(call, e);
    }

}
