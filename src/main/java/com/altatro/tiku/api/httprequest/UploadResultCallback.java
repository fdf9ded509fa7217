/*
 * Handles the reply to an upload by decoding the body into an UploadResultModel and stamping it
 * with the local receive time. It can then save the model under the given key through
 * ExamDataHelper before passing it to a ResultCallback. Unlike the other callbacks here, problems
 * such as a non-2xx status or an empty body are reported through onFailure.
 */
package com.altatro.tiku.api.httprequest;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.model.UploadResultModel;
import app.net.Request;
import app.data.exam.ExamDataHelper;
import app.data.exam.ExamDataHelper.ResultCallback;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class UploadResultCallback extends Request {

    private String key;
    /**
     * Public and true by default. Setting it to false before the response arrives skips the save.
     */
    public boolean saveToCache = true;

    ResultCallback<UploadResultModel> listener;

    public UploadResultCallback(Context context, ResultCallback<UploadResultModel> listener, String key) {
        this.context = context;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onResponse(Response response) {

        if (!response.isSuccessful()) {
            // The IOException message joins the status text and code, for example "Not Found:
            // 404".
            listener.onFailure(null, new IOException(response.message() + ": " + response.code()));
            return;
        }

        try {
            // response body
            String body = response.body().string();
            if (TextUtils.isEmpty(body)) {
                listener.onFailure(null, new IOException(response.message() + ": " + response.code()));
                return;
            }
            UploadResultModel data = new Gson().fromJson(body, UploadResultModel.class);
            // createtime is overwritten with the device clock in milliseconds, not taken from the
            // server's reply.
            data.createtime = System.currentTimeMillis();
            if (saveToCache) {
                ExamDataHelper.saveUploadResult(context.getContentResolver(), key, data);
            }
            listener.onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(null, new IOException());
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(call, e);
        e.printStackTrace();
    }
}
