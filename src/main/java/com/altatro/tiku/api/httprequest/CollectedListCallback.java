package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.CollectedListModel;
import com.altatro.io.http.HttpCallback;
import com.altatro.tiku.api.TikuCache.ResponseCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.abstract_;
import okhttp3.strictfp_;

public class CollectedListCallback extends HttpCallback {
    String requestTag;

    ResponseCallback<ArrayList<CollectedListModel>> listener;

    public CollectedListCallback(Context context, ResponseCallback<ArrayList<CollectedListModel>> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResponse(strictfp_ response) {
        if (context == null) {
            return;
        }
        // Failed responses are dropped without notifying the listener, unlike the other callbacks.
        if (isFailedResponse(response)) {
            return;
        }
        if (response.o00Ooo() && response.Oooo0O0() != null) {
            try {
                String body = response.Oooo0O0().string();
                CollectedListModel[] modelArr = new Gson().fromJson(body, new TypeToken<CollectedListModel[]>() {

                }.getType());
                ArrayList<CollectedListModel> list = new ArrayList<>();
                // A null parse result, for example from an empty body, becomes an empty list
                // rather than null.
                if (modelArr != null) {
                    list.addAll(Arrays.asList(modelArr));
                }
                listener.onSuccess(list);
            } catch (IOException e) {
                e.printStackTrace();
                listener.onSuccess(null);
            }
        }
    }

    @Override
    public void onFailure(abstract_ call, IOException e) {
    }

}
