/*
 * Decodes a response into a single SimulationModel for a ResultCallback. Failed responses are
 * reported as onSuccess(null), and transport errors go through onFailure.
 */
package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.SimulationModel;
import app.net.Request;
import app.data.exam.ExamDataHelper.ResultCallback;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SimulationCallback extends Request {

    ResultCallback<SimulationModel> listener;

    public SimulationCallback(Context context, int requestCode, ResultCallback<SimulationModel> listener) {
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
        SimulationModel data = null;
        try {
            String body = response.body().string();
            // This decodes a single object rather than an array, so an empty body makes Gson
            // return null.
            data = new Gson().fromJson(body, SimulationModel.class);
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            // A read or parse error becomes an IOException that wraps the original exception's
            // cause. It is sent with no Call.
            listener.onFailure(null, new IOException(e.getCause()));
        }
        if (data == null) {
            listener.onSuccess(null);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(call, e);
    }

    @Override
    public boolean isFailedResponse(Response response) {
        return super.isFailedResponse(response);
    }
}
