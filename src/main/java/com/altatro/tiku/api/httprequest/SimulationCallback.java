package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.SimulationModel;
import com.altatro.io.http.HttpCallback;
import com.altatro.tiku.api.TikuCache.ResponseCallback;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.abstract_;
import okhttp3.strictfp_;

public class SimulationCallback extends HttpCallback {

    ResponseCallback<SimulationModel> listener;

    public SimulationCallback(Context context, int requestCode, ResponseCallback<SimulationModel> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    public void onResponse(strictfp_ response) {
        // Without a context the callback returns silently and the listener never hears back.
        if (context == null) {
            return;
        }
        // A failed response is reported through onSuccess(null), not onFailure, so listeners must
        // treat null as "no data".
        if (isFailedResponse(response)) {
            listener.onSuccess(null);
            return;
        }
        SimulationModel data = null;
        try {
            // The body is read only once. If reading or parsing throws, the error is passed to
            // onFailure with the original cause wrapped in a new IOException.
            String body = response.Oooo0O0().string();
            data = new Gson().fromJson(body, SimulationModel.class);
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(response.o00000(), new IOException(e.getCause()));
        }
        // After a successful parse to null, onSuccess(null) is called here. After a parse failure,
        // onFailure runs first and then onSuccess(null), so the listener gets both.
        if (data == null) {
            listener.onSuccess(null);
        }
    }

    @Override
    public void onFailure(abstract_ call, IOException e) {
        listener.onFailure(call, e);
    }

    @Override
    public boolean isFailedResponse(strictfp_ response) {
        return super.isFailedResponse(response);
    }
}
